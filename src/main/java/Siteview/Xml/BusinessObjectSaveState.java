package Siteview.Xml;

/** When a business rule runs relative to the saving of a business object. */
public enum BusinessObjectSaveState
{
	AfterSave, BeforeSave
}
