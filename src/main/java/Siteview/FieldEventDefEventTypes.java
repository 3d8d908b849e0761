package Siteview;

/** The field changes a trigger listens for. */
public enum FieldEventDefEventTypes
{
	ValueChanged, ValueChangedFrom, ValueChangedTo, ValueChangedFromTo
}
