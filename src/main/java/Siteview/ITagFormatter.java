package Siteview;

// formats the value a tag gives
public interface ITagFormatter
{
	Boolean get_ApplyLast();

	SiteviewValue Format(SiteviewValue val, TagFormat format);
}
