package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.LabelPlacement;
import Siteview.RepeatElementDefOtherPaths;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Type;

/** 
 Element definition that repeats, with True, False and optional Other paths.
*/
public class RepeatElementDef extends ElementDef
{
	//Holds the internal definition for our properties.
	private class Tags
	{
		public String ElementDef;

		public Tags()
		{
			this.ElementDef = "ElementDef";
			this.FalseElement = "FalseElement";
			this.MaxIterations = "MaxIterations";
			this.OtherElement = "OtherElement";
			this.OtherLabel = "OtherLabel";
			this.OtherPath = "OtherPath";
			this.ReferenceDef = "ReferenceDef";
			this.RepeatElementDetails = "RepeatElementDetails";
			this.TrueElement = "TrueElement";
		}

		public String FalseElement;
		public String MaxIterations;
		public String OtherElement;
		public String OtherLabel;
		public String OtherPath;
		public String ReferenceDef;
		public String RepeatElementDetails;
		public String TrueElement;
	}

	private ElementDef m_defElementFalse;
	private ElementDef m_defElementOther;
	private ElementDef m_defElementTrue;
	private ReferenceDef m_defQueryGroupRef;
	private Integer m_nMaxIterations = 1;
	private RepeatElementDefOtherPaths m_eOtherPath = RepeatElementDefOtherPaths.True;
	private String m_strOtherLabel = "";

	/** 
	 Adds the specified element def as the destination for a path from this element.
	 @param nPosition The zero-based index position of the element. Position zero is True and position one is Other; other positions are ignored.
	 @param defElementNext The destination element.
	*/
	public void AddPrimayElementDef(Integer nPosition, ElementDef defElementNext)
	{
		if (nPosition == 0)
		{
			this.set_TrueElementDef(defElementNext);
		}
		else if (nPosition == 1)
		{
			this.set_OtherElementDef(defElementNext);
		}
	}

	/** 
	 Adds the specified element def as the destination for the False path from this element.
	 @param defElementNext The destination element. This element def can be null, which means that we're done repeating this thing.
	 @see CanHaveSecondaryNextElementDef
	*/
	public void AddSecondaryElementDef(ElementDef defElementNext)
	{
		this.set_FalseElementDef(defElementNext);
	}

	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
		RepeatElementDef source = (RepeatElementDef) def;
		if (source != null)
		{
			this.set_TrueElementDef((source.get_TrueElementDef() != null) ? ((ElementDef) source.get_TrueElementDef().CloneForEdit()) : null);
			if (this.get_TrueElementDef() != null)
			{
				this.get_TrueElementDef().set_PreviousElementDef(this);
			}
			this.set_FalseElementDef((source.get_FalseElementDef() != null) ? ((ElementDef) source.get_FalseElementDef().CloneForEdit()) : null);
			if (this.get_FalseElementDef() != null)
			{
				this.get_FalseElementDef().set_PreviousElementDef(this);
			}
			this.set_QueryGroupDefReference((source.get_QueryGroupDefReference() != null) ? ((ReferenceDef) source.get_QueryGroupDefReference().CloneForEdit()) : null);
			this.set_MaxIterations(source.get_MaxIterations());
			this.set_OtherPath(source.get_OtherPath());
			this.set_OtherElementDef((source.get_OtherElementDef() != null) ? ((ElementDef) source.get_OtherElementDef().CloneForEdit()) : null);
			if (this.get_OtherElementDef() != null)
			{
				this.get_OtherElementDef().set_PreviousElementDef(this);
			}
			this.set_OtherLabel(source.get_OtherLabel());
		}
	}

	public void Deserialize(DefSerializer serial)
	{
		ArrayList items = null;
		String otherPathText = null;
		super.Deserialize(serial);

		ArrayList[] objValues = new ArrayList[1];
		serial.GetSpecificListProperty(new RepeatElementDef.Tags().TrueElement, objValues, Type.GetType(ElementDef.class.getName()), this);
		items = objValues[0];
		this.set_TrueElementDef((items != null && items.get_Count() == 1) ? ((ElementDef) items.get_Item(0)) : null);
		ArrayList[] objValues2 = new ArrayList[1];
		serial.GetSpecificListProperty(new RepeatElementDef.Tags().FalseElement, objValues2, Type.GetType(ElementDef.class.getName()), this);
		items = objValues2[0];
		this.set_FalseElementDef((items != null && items.get_Count() == 1) ? ((ElementDef) items.get_Item(0)) : null);
		this.set_QueryGroupDefReference((ReferenceDef) serial.GetSpecificChildProperty(new RepeatElementDef.Tags().ReferenceDef, Type.GetType(ReferenceDef.class.getName()), this));
		Integer[] intValue = new Integer[1];
		serial.GetSpecificCoreProperty(new RepeatElementDef.Tags().MaxIterations, intValue);
		this.set_MaxIterations(intValue[0]);
		String[] objValue5 = new String[1];
		serial.GetSpecificCoreProperty(new RepeatElementDef.Tags().OtherPath, objValue5);
		otherPathText = objValue5[0];
		try
		{
			this.set_OtherPath(RepeatElementDefOtherPaths.valueOf(otherPathText));
		}
		catch (Exception e)
		{
			this.set_OtherPath(RepeatElementDefOtherPaths.True);
		}
		ArrayList[] objValues3 = new ArrayList[1];
		serial.GetSpecificListProperty(new RepeatElementDef.Tags().OtherElement, objValues3, Type.GetType(ElementDef.class.getName()), this);
		items = objValues3[0];
		this.set_OtherElementDef((items != null && items.get_Count() == 1) ? ((ElementDef) items.get_Item(0)) : null);
		String[] strValue = new String[1];
		serial.GetSpecificCoreProperty(new RepeatElementDef.Tags().OtherLabel, strValue);
		this.set_OtherLabel(strValue[0]);
	}

	/** 
	 Gets the label of the connection between this element and the specified next element, so that the method can be drawn on the directed graph.
	 @param defElementNext The destination element whose label is needed.
	 @param eLabelPlacement Where the label should be placed. Values can be Near or Far.
	 @param strLabel The label that is needed to describe the connection.
	*/
	public void GetConnectionLabel(ElementDef defElementNext, LabelPlacement[] eLabelPlacement, String[] strLabel)
	{
		eLabelPlacement[0] = LabelPlacement.Near;
		strLabel[0] = "";
		if (defElementNext == this.get_TrueElementDef())
		{
			if (this.get_OtherPath() == RepeatElementDefOtherPaths.Other)
			{
				eLabelPlacement[0] = LabelPlacement.Far;
			}
			strLabel[0] = "True";
		}
		else if (defElementNext == this.get_FalseElementDef())
		{
			strLabel[0] = "False";
		}
		else if (defElementNext == this.get_OtherElementDef())
		{
			if (this.get_OtherPath() == RepeatElementDefOtherPaths.Other)
			{
				eLabelPlacement[0] = LabelPlacement.Far;
			}
			strLabel[0] = this.get_OtherLabel();
		}
	}

	/** 
	 Gets the destination element def for the specified normal path from this element.
	 @param nPosition The zero-based index position of the element. Position zero is True and position one is Other.
	 @return The destination element. Returns null if there is no destination element or the position is not valid.
	*/
	public ElementDef GetPrimaryNextElementDef(Integer nPosition)
	{
		ElementDef defElementOther = null;
		if (nPosition == 0)
		{
			return this.get_TrueElementDef();
		}
		if (nPosition == 1)
		{
			defElementOther = this.get_OtherElementDef();
		}

		return defElementOther;
	}

	/** 
	 Gets the destination element def for the False path from this element.
	 @return The destination element. This element def can be null, which means that we're done repeating this thing.
	*/
	public ElementDef GetSecondaryNextElementDef()
	{
		return this.get_FalseElementDef();
	}

	/** 
	 A neighboring element is replacing another in the definition. You're being given an opportunity to update yourself if you had a reference to the removed element.
	 @param defElementRemoved The ElementDef that has been removed from the definition.
	 @param defElementReplacement The ElementDef that is taking the place of the removed ElementDef.
	*/
	public void ReplaceElementDef(ElementDef defElementRemoved, ElementDef defElementReplacement)
	{
		if (defElementRemoved == this.get_TrueElementDef())
		{
			this.set_TrueElementDef(defElementReplacement);
		}
		else if (defElementRemoved == this.get_FalseElementDef())
		{
			this.set_FalseElementDef(defElementReplacement);
		}
		else if (defElementRemoved == this.get_OtherElementDef())
		{
			this.set_OtherElementDef(defElementReplacement);
		}
	}

	public DefSerializer Serialize(DefSerializer serial)
	{
		serial = super.Serialize(serial);
		if (this.get_TrueElementDef() != null)
		{
			serial.SetSpecificListProperty(new RepeatElementDef.Tags().TrueElement, new ArrayList(new Object[] { this.get_TrueElementDef() }), Type.GetType(ElementDef.class.getName()));
		}
		if (this.get_FalseElementDef() != null)
		{
			serial.SetSpecificListProperty(new RepeatElementDef.Tags().FalseElement, new ArrayList(new Object[] { this.get_FalseElementDef() }), Type.GetType(ElementDef.class.getName()));
		}
		if (this.get_QueryGroupDefReference() != null)
		{
			serial.SetSpecificChildProperty(this.get_QueryGroupDefReference(), Type.GetType(ReferenceDef.class.getName()));
		}
		serial.SetSpecificCoreProperty(new RepeatElementDef.Tags().MaxIterations, this.get_MaxIterations());
		serial.SetSpecificCoreProperty(new RepeatElementDef.Tags().OtherPath, this.get_OtherPath().toString());
		if (this.get_OtherElementDef() != null)
		{
			serial.SetSpecificListProperty(new RepeatElementDef.Tags().OtherElement, new ArrayList(new Object[] { this.get_OtherElementDef() }), Type.GetType(ElementDef.class.getName()));
		}
		serial.SetSpecificCoreProperty(new RepeatElementDef.Tags().OtherLabel, this.get_OtherLabel());
		return serial;
	}

	public Boolean get_CanHaveSecondaryNextElementDef()
	{
		return true;
	}

	public String get_ElementItem()
	{
		return this.get_SElementItem();
	}

	public ElementDef get_FalseElementDef()
	{
		return this.m_defElementFalse;
	}

	public void set_FalseElementDef(ElementDef value)
	{
		this.m_defElementFalse = value;
	}

	public Integer get_MaxIterations()
	{
		return this.m_nMaxIterations;
	}

	public void set_MaxIterations(Integer value)
	{
		this.m_nMaxIterations = value;
	}

	public ElementDef get_OtherElementDef()
	{
		return this.m_defElementOther;
	}

	public void set_OtherElementDef(ElementDef value)
	{
		this.m_defElementOther = value;
	}

	public String get_OtherLabel()
	{
		return this.m_strOtherLabel;
	}

	public void set_OtherLabel(String value)
	{
		this.m_strOtherLabel = value;
	}

	public RepeatElementDefOtherPaths get_OtherPath()
	{
		return this.m_eOtherPath;
	}

	public void set_OtherPath(RepeatElementDefOtherPaths value)
	{
		this.m_eOtherPath = value;
	}

	public Integer get_PrimaryNextElementDefCount()
	{
		if (this.get_OtherPath() == RepeatElementDefOtherPaths.Other)
		{
			return 2;
		}
		else
		{
			return 1;
		}
	}

	public ReferenceDef get_QueryGroupDefReference()
	{
		return this.m_defQueryGroupRef;
	}

	public void set_QueryGroupDefReference(ReferenceDef value)
	{
		this.m_defQueryGroupRef = value;
	}

	/** 
	 Get a string representing an instance of this ElementDef in the user interface.
	 @see ElementItem
	 @return Returns the string "Repeat".
	*/
	public static String get_SElementItem()
	{
		return "Repeat";
	}

	public String get_SerializeSpecificPropertyRoot()
	{
		return new RepeatElementDef.Tags().RepeatElementDetails;
	}

	public ElementDef get_TrueElementDef()
	{
		return this.m_defElementTrue;
	}

	public void set_TrueElementDef(ElementDef value)
	{
		this.m_defElementTrue = value;
	}
}
