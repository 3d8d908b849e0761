package Siteview.BusinessLogic;

import Siteview.DefRequest;
import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.IDefinition;
import Siteview.IDefinitionLibrary;
import Siteview.Res;
import Siteview.SerializableDef;
import Siteview.Xml.XmlScope;

/** 
 An internal definition that refers to another definition in the library.
*/
public class ReferenceDef extends DefinitionObject
{
	private class Tags
	{
		public String DefClassName = "DefClassName";
		public String DefId = "DefId";
		public String DefLinkedTo = "DefLinkedTo";
		public String DefOwner = "DefOwner";
		public String DefScope = "DefScope";
		public String ReferenceDef = "ReferenceDef";
	}

	private int m_DefScope = 16;
	private String m_strDefClassName = "";
	private String m_strDefId = "";
	private String m_strDefLinkedTo = "";
	private String m_strDefOwner = "";

	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
		ReferenceDef source = (ReferenceDef) def;
		if (source != null)
		{
			this.set_DefClassName(source.get_DefClassName());
			this.set_DefScope(source.get_DefScope());
			this.set_DefOwner(source.get_DefOwner());
			this.set_DefLinkedTo(source.get_DefLinkedTo());
			this.set_DefId(source.get_DefId());
		}
	}

	public void Deserialize(DefSerializer serial)
	{
		String scopeText = null;
		super.Deserialize(serial);

		String[] strValue = new String[1];
		serial.GetGeneralProperty(new ReferenceDef.Tags().DefClassName, strValue);
		this.set_DefClassName(strValue[0]);
		String[] objValue = new String[1];
		serial.GetGeneralProperty(new ReferenceDef.Tags().DefScope, objValue);
		scopeText = objValue[0];
		try
		{
			this.set_DefScope(XmlScope.XmlCategoryToCategory(scopeText));
		}
		catch (Exception e)
		{
			this.set_DefScope(16);
		}
		String[] objValue2 = new String[1];
		serial.GetGeneralProperty(new ReferenceDef.Tags().DefOwner, objValue2);
		this.set_DefOwner(objValue2[0]);
		String[] strValue3 = new String[1];
		serial.GetGeneralProperty(new ReferenceDef.Tags().DefLinkedTo, strValue3);
		this.set_DefLinkedTo(strValue3[0]);
		String[] objValue4 = new String[1];
		serial.GetGeneralProperty(new ReferenceDef.Tags().DefId, objValue4);
		this.set_DefId(objValue4[0]);
	}

	/** 
	 Creates a new ReferenceDef from the specified serializer.
	 @param serial The DefSerializer from which to create a definition holding the deserialized state.
	 @param defParent The definition that is the logical parent of the deserialized definition.
	 @return Returns a new ReferenceDef object with all of its state deserialized from the specified serializer.
	*/
	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
	{
		ReferenceDef def = new ReferenceDef();
		def.Deserialize(serial);
		return def;
	}

	/** 
	 Creates a new ReferenceDef for editing.
	 @param strSubType The subtype string specifying the type of ReferenceDef to create.
	 @return Returns a new ReferenceDef object in edit mode with no other state set.
	*/
	public static IDefinition DeserializeCreateNewForEditing(String strSubType)
	{
		ReferenceDef def = new ReferenceDef();
		def.set_EditMode(true);
		return def;
	}

	/** 
	 This will go fetch the Def referred to by this ReferenceDef instance. 
	 @param library The IDefinitionLibrary that we should go to find the referred-to Def.
	 @return Returns the Def instance referred to in the IDefinitionLibrary, or null if the Def isn't found or if there is no library.
	*/
	public IDefinition GetDefinition(IDefinitionLibrary library)
	{
		IDefinition definition = null;
		if (library != null)
		{
			try
			{
				definition = library.GetDefinition(DefRequest.ById(this.get_DefScope(), this.get_DefOwner(), this.get_DefLinkedTo(), this.get_DefClassName(), this.get_DefId()));
			}
			catch (system.Exception e)
			{
			}
		}
		return definition;
	}

	public DefSerializer Serialize(DefSerializer serial)
	{
		serial = super.Serialize(serial);
		serial.SetGeneralProperty(new ReferenceDef.Tags().DefClassName, this.get_DefClassName());
		serial.SetGeneralProperty(new ReferenceDef.Tags().DefScope, XmlScope.CategoryToXmlCategory(this.get_DefScope()));
		serial.SetGeneralProperty(new ReferenceDef.Tags().DefOwner, this.get_DefOwner());
		serial.SetGeneralProperty(new ReferenceDef.Tags().DefLinkedTo, this.get_DefLinkedTo());
		serial.SetGeneralProperty(new ReferenceDef.Tags().DefId, this.get_DefId());
		return serial;
	}

	/** 
	 Get a string representation of this ReferenceDef.
	 @param library The IDefinitionLibrary we go to in order to find the Def object.
	 @return Returns the folder and name of the referred-to Def, an invalid-reference text if it isn't found, or an empty string if no Def is specified.
	*/
	public String ToString(IDefinitionLibrary library)
	{
		String result = "";
		String str2 = "";

		if (this.get_DefId() == null || this.get_DefId().equals(""))
		{
			return result;
		}
		IDefinition definition = this.GetDefinition(library);
		if (definition == null)
		{
			return Res.get_Default().GetString("ReferenceDef.InvalidReference");
		}
		if (definition.get_Folder() != null && !definition.get_Folder().equals(""))
		{
			str2 = String.format("%s\\%s", definition.get_Folder(), definition.get_Name());
		}
		else
		{
			str2 = definition.get_Name();
		}
		return str2;
	}

	public static String get_ClassName()
	{
		return "ReferenceDef";
	}

	public String get_DefClassName()
	{
		return this.m_strDefClassName;
	}

	public void set_DefClassName(String value)
	{
		this.m_strDefClassName = value;
	}

	public String get_DefId()
	{
		return this.m_strDefId;
	}

	public void set_DefId(String value)
	{
		this.m_strDefId = value;
	}

	public String get_DefLinkedTo()
	{
		return this.m_strDefLinkedTo;
	}

	public void set_DefLinkedTo(String value)
	{
		this.m_strDefLinkedTo = value;
	}

	public String get_DefOwner()
	{
		return this.m_strDefOwner;
	}

	public void set_DefOwner(String value)
	{
		this.m_strDefOwner = value;
	}

	public int get_DefScope()
	{
		return this.m_DefScope;
	}

	public void set_DefScope(int value)
	{
		this.m_DefScope = value;
	}

	public String get_SerializeClassName()
	{
		return "ReferenceDef";
	}

	public String get_SerializeGeneralPropertyRoot()
	{
		return new ReferenceDef.Tags().ReferenceDef;
	}
}
