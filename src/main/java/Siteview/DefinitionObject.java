/*
 * Keeps the metadata shared by definitions (alias, description, folder, scope, scope owner, link
 * target, category) on top of SerializableDef and moves it into and out of a DefSerializer. Every
 * setter except the category one calls ConfirmEditMode first, stores null as an empty string and
 * marks the definition dirty. ToXml and FromXml build a serializer, let subclasses add cargo, then
 * run the Serialize or Deserialize chain, where each level calls super before handling its own
 * properties. Cloning creates an empty instance by reflection and fills it through CopyContents.
 * An exclude mask lets a subclass drop chosen items from both directions.
 */
package Siteview;

import Siteview.Xml.XmlScope;

// a definition with alias, description, folder, scope, category; clones and XML text
public abstract class DefinitionObject extends SerializableDef implements IDefinition
{
	private String m_strAlias = "";
	private String m_strDescription = "";
	private String m_strFolder = "";
	private int m_nScope = 0;
	private String m_strScopeOwner = "";
	private String m_strLinkedTo = "";
	private String m_strCategory = "";
	// items left out of (de)serialization: 2 Alias, 4 Description, 8 Scope, 16 ScopeOwner, 32 Folder, 64 LinkedTo
	private int m_nExcludeMask = 0;

	public String get_Alias()
	{
		return m_strAlias;
	}

	public void set_Alias(String value)
	{
		ConfirmEditMode();
		// Null becomes an empty string, so Serialize can call length() on the field without a null
		// check.
		m_strAlias = value == null ? "" : value;
		SetDefDirty(true);
	}

	public String get_Description()
	{
		return m_strDescription;
	}

	public void set_Description(String value)
	{
		ConfirmEditMode();
		m_strDescription = value == null ? "" : value;
		SetDefDirty(true);
	}

	public String get_Folder()
	{
		return m_strFolder;
	}

	public void set_Folder(String value)
	{
		ConfirmEditMode();
		m_strFolder = value == null ? "" : value;
		SetDefDirty(true);
	}

	public int get_Scope()
	{
		return m_nScope;
	}

	public void set_Scope(int value)
	{
		ConfirmEditMode();
		m_nScope = value;
		SetDefDirty(true);
	}

	public String get_ScopeOwner()
	{
		return m_strScopeOwner;
	}

	public void set_ScopeOwner(String value)
	{
		ConfirmEditMode();
		m_strScopeOwner = value == null ? "" : value;
		SetDefDirty(true);
	}

	public String get_LinkedTo()
	{
		return m_strLinkedTo;
	}

	public void set_LinkedTo(String value)
	{
		ConfirmEditMode();
		m_strLinkedTo = value == null ? "" : value;
		SetDefDirty(true);
	}

	public String get_CategoryAsString()
	{
		return m_strCategory;
	}

	// set by constructors and while loading, so it needs no edit mode
	public void set_CategoryAsString(String value)
	{
		m_strCategory = value == null ? "" : value;
	}

	public String get_NameKey()
	{
		// Upper-casing makes names that differ only in letter case share a key, e.g. "Incident"
		// and "INCIDENT" both give "INCIDENT".
		return get_Name().toUpperCase();
	}

	public String get_Flags()
	{
		return "";
	}

	public Boolean get_Encrypted()
	{
		return false;
	}

	public String get_DefinitionType()
	{
		return get_SerializeClassName();
	}

	public String get_InstanceClassName()
	{
		return get_SerializeClassName();
	}

	protected Boolean get_RequiresStorageTag()
	{
		return true;
	}

	@Override
	protected Boolean get_RequiresNameAndId()
	{
		return true;
	}

	protected Boolean get_DefinitionSupportsPerspective()
	{
		return false;
	}

	protected Boolean get_DefinitionSupportsScope()
	{
		return false;
	}

	protected Boolean get_ConstructorTakesArgument()
	{
		return false;
	}

	protected void ExcludeSerializeItem(int item)
	{
		// Bits are only ever ORed in, never cleared, so an excluded item stays out of both
		// Serialize and Deserialize for this object; e.g. ExcludeSerializeItem(2 | 32) drops Alias
		// and Folder.
		m_nExcludeMask |= item;
	}

	private boolean IsIncluded(int item)
	{
		// With mask 34 (2|32), IsIncluded(2) gives false and IsIncluded(4) gives true.
		return (m_nExcludeMask & item) == 0;
	}

	@Override
	protected void CopyContents(SerializableDef src, SerializableDef owner)
	{
		// Base contents are copied first; the own fields are copied only when src is also a
		// DefinitionObject, otherwise they keep their values. The exclude mask is not copied, so a
		// clone keeps whatever its own constructor set.
		super.CopyContents(src, owner);
		if (src instanceof DefinitionObject)
		{
			DefinitionObject def = (DefinitionObject)src;
			m_strAlias = def.m_strAlias;
			m_strDescription = def.m_strDescription;
			m_strFolder = def.m_strFolder;
			m_nScope = def.m_nScope;
			m_strScopeOwner = def.m_strScopeOwner;
			m_strLinkedTo = def.m_strLinkedTo;
			m_strCategory = def.m_strCategory;
		}
	}

	// a new empty instance of this class (non-public no-argument constructor, or a null argument)
	protected IDefinition CreateCloneObject()
	{
		// Default path is no-argument construction through CreateInstance; otherwise the first
		// declared constructor with one reference-type parameter is opened and given null, since a
		// primitive parameter could not take null.
		if (!get_ConstructorTakesArgument())
			return (IDefinition)CreateInstance(getClass());
		for (java.lang.reflect.Constructor<?> ctor : getClass().getDeclaredConstructors())
		{
			if (ctor.getParameterCount() == 1 && !ctor.getParameterTypes()[0].isPrimitive())
			{
				try
				{
					ctor.setAccessible(true);
					return (IDefinition)ctor.newInstance(new Object[] { null });
				}
				catch (java.lang.reflect.InvocationTargetException e)
				{
					// Unwraps the constructor's own exception, so callers see that failure rather
					// than the reflection wrapper.
					throw Rethrow(e.getCause());
				}
				catch (ReflectiveOperationException e)
				{
					throw new SiteviewException(e.toString(), "DefinitionObject.CreateCloneObject", e);
				}
			}
		}
		// Reached when no declared constructor has a single non-primitive parameter.
		throw new SiteviewException(getClass().getName(), "DefinitionObject.CreateCloneObject");
	}

	@Override
	public SerializableDef Clone()
	{
		SerializableDef def = (SerializableDef)CreateCloneObject();
		def.CopyContents(this, null);
		// Edit mode is applied after copying, so the copy ends in the source's mode.
		def.set_EditMode(get_EditMode());
		return def;
	}

	// an editable copy with the same id
	public IDefinition CloneForEdit()
	{
		SerializableDef def = (SerializableDef)CreateCloneObject();
		// Edit mode is switched on before copying, unlike Clone, which copies first and sets the
		// mode last.
		def.set_EditMode(true);
		def.CopyContents(this, null);
		return (IDefinition)def;
	}

	// an editable copy with a new id ("save as")
	public IDefinition CloneForCopy()
	{
		IDefinition def = CloneForEdit();
		SerializableDef copy = (SerializableDef)def;
		// Clearing the id lets AssignIdIfRequired give the copy a fresh id instead of the
		// source's.
		copy.set_Id("");
		copy.AssignIdIfRequired();
		return def;
	}

	/**
	 * Subclass hook; ToXml calls it before Serialize, FromXml before SetAsDeserializer.
	 */
	protected void AddSerializationCargo(DefSerializer serial)
	{
	}

	public String ToXml()
	{
		DefSerializer serial = new DefSerializer(get_Encrypted());
		serial.SetAsSerializer(get_SerializeGeneralPropertyRoot(), get_SerializeSpecificPropertyRoot());
		AddSerializationCargo(serial);
		Serialize(serial);
		return serial.ToXml();
	}

	public void FromXml(String strXml)
	{
		DefSerializer serial = new DefSerializer(get_Encrypted());
		AddSerializationCargo(serial);
		serial.SetAsDeserializer(strXml);
		Deserialize(serial);
	}

	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		// Base properties go first. Each own field is written only when its item is not excluded
		// and it is non-empty (Scope: non-zero), so default values leave no element; Scope is
		// converted through XmlScope.
		serial = super.Serialize(serial);
		String strCategory = get_CategoryAsString();
		if (strCategory != null && strCategory.length() > 0)
			serial.set_Category(strCategory);
		if (IsIncluded(2) && m_strAlias.length() > 0)
			serial.SetCoreProperty("Alias", m_strAlias);
		if (IsIncluded(8) && m_nScope != 0)
			serial.SetCoreProperty("Scope", XmlScope.CategoryToXmlCategory(m_nScope));
		if (IsIncluded(16) && m_strScopeOwner.length() > 0)
			serial.SetCoreProperty("ScopeOwner", m_strScopeOwner);
		if (IsIncluded(32) && m_strFolder.length() > 0)
			serial.SetCoreProperty("Folder", m_strFolder);
		if (IsIncluded(64) && m_strLinkedTo.length() > 0)
			serial.SetCoreProperty("LinkedTo", m_strLinkedTo);
		if (IsIncluded(4) && m_strDescription.length() > 0)
			serial.SetGeneralProperty("Description", m_strDescription);
		return serial;
	}

	@Override
	public void Deserialize(DefSerializer serial)
	{
		super.Deserialize(serial);
		// One-element array used as an out parameter by the property getters and reused for every
		// property.
		String[] str = new String[1];
		String strCategory = serial.get_Category();
		// An empty category in the XML keeps the category already set, e.g. by a constructor.
		if (strCategory.length() > 0)
			m_strCategory = strCategory;
		if (IsIncluded(2))
		{
			serial.GetCoreProperty("Alias", str);
			m_strAlias = str[0];
		}
		if (IsIncluded(8))
		{
			serial.GetCoreProperty("Scope", str);
			// An empty Scope string gives 0; any other text goes through
			// XmlScope.XmlCategoryToCategory.
			m_nScope = str[0].length() == 0 ? 0 : XmlScope.XmlCategoryToCategory(str[0]);
		}
		if (IsIncluded(16))
		{
			serial.GetCoreProperty("ScopeOwner", str);
			m_strScopeOwner = str[0];
		}
		if (IsIncluded(32))
		{
			serial.GetCoreProperty("Folder", str);
			m_strFolder = str[0];
		}
		if (IsIncluded(64))
		{
			serial.GetCoreProperty("LinkedTo", str);
			m_strLinkedTo = str[0];
		}
		if (IsIncluded(4))
		{
			serial.GetGeneralProperty("Description", str);
			m_strDescription = str[0];
		}
	}
}
