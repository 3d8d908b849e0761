package Siteview;

// a prompt the system answers
public abstract class SystemPromptDef extends UserPrompt
{
	// names of the prompt's parameters; subclasses add theirs
	public static class ParameterName
	{
		public ParameterName()
		{
		}
	}
}
