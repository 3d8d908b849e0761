/*
 * Tag formatter that hands back the input value unchanged, ignoring the format, and reports it
 * need not be applied last.
 */
package Siteview;

public class PromptTagFormatter implements ITagFormatter
{
	@Override
	public  Boolean get_ApplyLast() { return false; }
	
    @Override
    public SiteviewValue Format(SiteviewValue val, TagFormat format)
    {
        SiteviewValue result = null;
        if (result == null) {
          return val;
        }
        return result;
    }      
    
}
