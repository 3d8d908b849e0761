/*
 * Reads and writes the settings of a gauge dashboard part, all kept in fields inherited from
 * ChartPartDef: business object and field names, an optional query group with scope and owner, a
 * query function, lower and upper thresholds with three threshold colors, a minimum and maximum,
 * and a title and label each with a visibility flag. Deserialize and Serialize let the base class
 * handle its share first and then move these values as specific properties under the
 * GaugeBlushPartDetails root. Colors pass through the shared ColorResolver and the query group
 * scope through XmlScope.
 */
package Core.Dashboards;

import Siteview.ColorResolver;
import Siteview.DefSerializer;
import Siteview.SerializableDef;
import Siteview.Xml.XmlScope;

public class GaugeBlushPartDef extends ChartPartDef
{
	//+ Protected Instance Methods
				
	protected void CopyContents (SerializableDef defSrc, SerializableDef defOwner)
	{
		// Adds no fields of its own, so copying is left entirely to ChartPartDef.
		super.CopyContents(defSrc, defOwner);
	}	
	
	// Deserialize
	public void Deserialize (DefSerializer xelNode)
	{
		String strQueryGroupType = "";
		String [] strHolder = new String [1];
		Integer [] nHolder = new Integer [1];
		Boolean [] bHolder = new Boolean [1];
		String strQueryFunction = "";
		String strColor = "";
		Integer nValue = 0;
					
			
		// Base properties are read first; the gauge values below then assign the inherited fields.
		super.Deserialize (xelNode);
		
		strHolder = new String [1];
		xelNode.GetSpecificProperty (c_ktTags.BusObName, c_ktTags.Name, strHolder);
		m_strBusObName = strHolder [0];
		
		strHolder = new String [1];
		xelNode.GetSpecificProperty (c_ktTags.FieldName, c_ktTags.Name, strHolder);
		m_strFieldName = strHolder [0];
		
		strHolder = new String [1];
		xelNode.GetSpecificProperty (c_ktTags.QueryGroup, c_ktTags.Name, strHolder);
		m_strQueryGroupName = strHolder [0];
		
		strQueryGroupType = "";
		strHolder = new String [1];
		xelNode.GetSpecificProperty (c_ktTags.QueryGroup, c_ktTags.Scope, strHolder);
		strQueryGroupType = strHolder [0];
		// An empty scope string leaves m_QueryGroupScope at the value it already had, matching
		// Serialize, which writes no query group at all when the group name is empty.
		if ("".compareTo(strQueryGroupType) != 0)
		{
			super.m_QueryGroupScope = XmlScope.XmlCategoryToCategory(strQueryGroupType);
		}
		
		strHolder = new String [1];
		xelNode.GetSpecificProperty (c_ktTags.QueryGroup, c_ktTags.ScopeOwner, strHolder);
		m_strQueryGroupScopeOwner = strHolder [0];
		
		strHolder = new String [1];
		xelNode.GetSpecificProperty (c_ktTags.QueryFunction, c_ktTags.Name, strHolder);
		strQueryFunction = strHolder [0];
		// The stored text is turned back into a query function by ConverttoQueryFunction;
		// Serialize writes it with toString.
		super.m_queryFunction =  super.ConverttoQueryFunction(strQueryFunction);
		
		nHolder = new Integer [1];
		xelNode.GetSpecificProperty (c_ktTags.Threshold, c_ktTags.Lower, nHolder);
		m_nLowerThreshold = nHolder [0];
		
		nHolder = new Integer [1];
		xelNode.GetSpecificProperty (c_ktTags.Threshold, c_ktTags.Upper, nHolder);
		m_nUpperThreshold = nHolder [0];
		
		strHolder = new String [1];
		xelNode.GetSpecificProperty (c_ktTags.Color, c_ktTags.Lower, strHolder);
		strColor = strHolder [0];
		// Each stored color string becomes a color through the shared ColorResolver; Serialize
		// maps it back with GetSiteviewColorForColor.
		super.m_lowerThresholdColor = ColorResolver.get_Resolver().ResolveColor(strColor);
		
		strHolder = new String [1];
		xelNode.GetSpecificProperty (c_ktTags.Color, c_ktTags.Middle, strHolder);
		strColor = strHolder [0];
		super.m_middleThresholdColor = ColorResolver.get_Resolver().ResolveColor(strColor);
		
		strHolder = new String [1];
		xelNode.GetSpecificProperty (c_ktTags.Color, c_ktTags.Upper, strHolder);
		strColor = strHolder [0];
		super.m_upperThresholdColor = ColorResolver.get_Resolver().ResolveColor(strColor);
		
		nHolder = new Integer [1];
		xelNode.GetSpecificProperty (c_ktTags.Minimum, c_ktTags.Value, nHolder);
		nValue = nHolder [0];
		// Minimum and maximum are read as Integer and unboxed into int fields; Serialize writes
		// them cast to double.
		super.m_nMinimum = nValue.intValue();
		
		nHolder = new Integer [1];
		xelNode.GetSpecificProperty (c_ktTags.Maximum, c_ktTags.Value, nHolder);
		nValue = nHolder [0];
		super.m_nMaximum = nValue.intValue();
		
		strHolder = new String [1];
		xelNode.GetSpecificProperty (c_ktTags.Title, c_ktTags.Value, strHolder);
		// Title and label each have a text Value and a Visible flag under their own group.
		m_strGaugeTitle = strHolder [0];
		
		bHolder = new Boolean [1];
		xelNode.GetSpecificProperty (c_ktTags.Title, c_ktTags.Visible, bHolder);
		m_bGaugeTitle = bHolder [0];
		
		strHolder = new String [1];
		xelNode.GetSpecificProperty (c_ktTags.Label, c_ktTags.Value, strHolder);
		m_strGaugeLabel = strHolder [0];
		
		bHolder = new Boolean [1];
		xelNode.GetSpecificProperty (c_ktTags.Label, c_ktTags.Visible, bHolder);
		m_bGaugeLabel = bHolder [0];
	}
				
				
	// Serialize
	public DefSerializer Serialize (DefSerializer xelNode) 
	{
		// The base class writes its properties first, and the node it returns receives all later
		// writes.
		xelNode = super.Serialize (xelNode);
					
		xelNode.SetSpecificProperty (c_ktTags.BusObName, c_ktTags.Name, super.m_strBusObName);
		xelNode.SetSpecificProperty (c_ktTags.FieldName, c_ktTags.Name, super.m_strFieldName);
					
		// Name, scope and owner of the query group are written only when a group name is set; with
		// no group none of the three appear, and reading then leaves the scope untouched.
		if ("".compareTo(super.m_strQueryGroupName) != 0)
		{
			xelNode.SetSpecificProperty (c_ktTags.QueryGroup, c_ktTags.Name, super.m_strQueryGroupName);
			xelNode.SetSpecificProperty (c_ktTags.QueryGroup, c_ktTags.Scope, XmlScope.CategoryToXmlCategory(super.m_QueryGroupScope));
			xelNode.SetSpecificProperty (c_ktTags.QueryGroup, c_ktTags.ScopeOwner, super.m_strQueryGroupScopeOwner);
		}
					
		xelNode.SetSpecificProperty (c_ktTags.QueryFunction, c_ktTags.Name, super.m_queryFunction.toString());
		// Threshold bounds go in one Threshold group as Lower and Upper, and the three colors in a
		// Color group as Lower, Middle and Upper.
		xelNode.SetSpecificProperty (c_ktTags.Threshold, c_ktTags.Lower, super.m_nLowerThreshold);
		xelNode.SetSpecificProperty (c_ktTags.Threshold, c_ktTags.Upper, super.m_nUpperThreshold);
					
		xelNode.SetSpecificProperty (c_ktTags.Color, c_ktTags.Lower, ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_lowerThresholdColor));
		xelNode.SetSpecificProperty (c_ktTags.Color, c_ktTags.Middle, ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_middleThresholdColor));
		xelNode.SetSpecificProperty (c_ktTags.Color, c_ktTags.Upper, ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_upperThresholdColor));
					
		xelNode.SetSpecificProperty (c_ktTags.Minimum, c_ktTags.Value, (double) m_nMinimum);
		xelNode.SetSpecificProperty (c_ktTags.Maximum, c_ktTags.Value, (double) m_nMaximum);
		
		xelNode.SetSpecificProperty (c_ktTags.Title, c_ktTags.Value, super.m_strGaugeTitle );
		xelNode.SetSpecificProperty (c_ktTags.Title, c_ktTags.Visible, super.m_bGaugeTitle );
		
		xelNode.SetSpecificProperty (c_ktTags.Label, c_ktTags.Value, super.m_strGaugeLabel );
		xelNode.SetSpecificProperty (c_ktTags.Label, c_ktTags.Visible, super.m_bGaugeLabel );
					
					
		return xelNode;
	}
				
				
	public String get_SerializeClassName ()
	{
		// The part is written under the generic DashboardPartDef class name; its gauge settings
		// sit under the GaugeBlushPartDetails root returned below.
		return c_ktTags.DashboardPartDef;
	}
				
	public String get_SerializeSpecificPropertyRoot ()
	{
		return c_ktTags.GaugeBlushPartDetails;
	}
				
	//+ Private Class Tags
	private static class Tags
	{
		/**
		 * These strings are the persisted element and attribute names; Serialize and Deserialize
		 * share them through the single c_ktTags instance, so changing one stops earlier stored
		 * definitions from being read back.
		 */
		public String GaugeBlushPartDetails = "GaugeBlushPartDetails";
		
		public String BusObName = "BusObName";
		public String DashboardPartDef = "DashboardPartDef";
		public String FieldName = "FieldName";
		public String Name = "Name";
		public String QueryGroup = "QueryGroup";
		public String Scope = "Scope";
		public String ScopeOwner = "ScopeOwner";
		public String QueryFunction = "QueryFunction";
		public String Threshold = "Threshold";
		public String Lower = "Lower";
		public String Upper = "Upper";
		public String Color = "Color";
		public String Middle = "Middle";
		public String Minimum = "Minimum";
		public String Maximum = "Maximum";
		public String Title = "Title";
		public String Value = "Value";
		public String Visible = "Visible";

		public String Label = "Label";
	}
	
	//+ Private Constants
	static final private Tags c_ktTags = new Tags();		//static
}
