package Siteview;

// a prompt answered by a system function; lists of prompts are read through this type
public class SystemFunctionDef extends SystemPromptDef
{
	// a SearchParameter for the category "SearchParameter", else a SystemFunctionDef
	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef parent)
	{
		UserPrompt def = "SearchParameter".equals(serial.get_Category()) ? new SearchParameter() : new SystemFunctionDef();
		def.Deserialize(serial);
		return def;
	}
}
