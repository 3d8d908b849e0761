package Siteview;

// which user setting decides whether an alert is shown
public enum AlertSettingCategory
{
	None,
	General
}
