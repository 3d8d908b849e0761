/*
 * Provides the state that definitions share: an id and a name, an edit-mode flag, a dirty flag and
 * a validation message list. The id and name setters work only in edit mode and mark the
 * definition dirty, while CopyContents, Deserialize and AssignIdIfRequired write the fields
 * directly without those checks. Clone builds a new instance of the runtime class through its
 * no-argument constructor, copies the contents, then copies the edit mode. Serialize and
 * Deserialize move the id and name through a DefSerializer under a property root taken from the
 * simple class name.
 */
package Siteview;

// base of every definition: id, name, edit mode, dirty state, copying and (de)serialization
public abstract class SerializableDef
{
	private String m_strId = "";
	private String m_strName = "";
	private boolean m_bEditMode = false;
	private boolean m_bDirty = false;
	private MessageInfoList m_MessageList = new MessageInfoList();

	public SerializableDef()
	{
	}

	public String get_Id()
	{
		return m_strId;
	}

	public void set_Id(String value)
	{
		// The check runs before the write, so outside edit mode the exception leaves the id
		// unchanged.
		ConfirmEditMode();
		m_strId = value == null ? "" : value;
		SetDefDirty(true);
	}

	public String get_Name()
	{
		return m_strName;
	}

	public void set_Name(String value)
	{
		ConfirmEditMode();
		m_strName = value == null ? "" : value;
		SetDefDirty(true);
	}

	public String get_IdKey()
	{
		return m_strId;
	}

	public void AssignIdIfRequired()
	{
		// Fills only an empty id, bypassing the edit-mode check and the dirty flag.
		if (m_strId.length() == 0)
			m_strId = GuidUtils.CreateGuid();
	}

	public Boolean get_EditMode()
	{
		return m_bEditMode;
	}

	public void set_EditMode(Boolean value)
	{
		// A null value turns edit mode off rather than failing.
		m_bEditMode = value != null && value;
	}

	// throws unless the definition is in edit mode
	public void ConfirmEditMode()
	{
		Boolean bEditMode = get_EditMode();
		if (bEditMode == null || !bEditMode)
			throw new SiteviewException(Res.get_Default().GetString("SerializableDef.NotInEditMode"), "SerializableDef.ConfirmEditMode");
	}

	public void SetDefDirty()
	{
		SetDefDirty(true);
	}

	public void SetDefDirty(boolean bDirty)
	{
		m_bDirty = bDirty;
	}

	public boolean get_IsDirty()
	{
		return m_bDirty;
	}

	protected void CopyContents(SerializableDef src)
	{
		CopyContents(src, null);
	}

	protected void CopyContents(SerializableDef src, SerializableDef owner)
	{
		// Copies only the id and name; edit mode, dirty state and messages stay as they are on
		// this instance.
		m_strId = src.m_strId;
		m_strName = src.m_strName;
	}

	// a full copy with the same id and the source's edit mode
	public SerializableDef Clone()
	{
		SerializableDef def = CreateInstance(getClass());
		def.CopyContents(this, null);
		// A new instance starts with edit mode off, so this carries the source's mode over.
		def.set_EditMode(get_EditMode());
		return def;
	}

	static SerializableDef CreateInstance(Class<?> cls)
	{
		try
		{
			java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor();
			// setAccessible lets a private or protected no-argument constructor serve; a class
			// without one fails with a SiteviewException.
			ctor.setAccessible(true);
			return (SerializableDef)ctor.newInstance();
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			// Unwraps the exception thrown by the constructor itself, so its real type reaches the
			// caller.
			throw Rethrow(e.getCause());
		}
		catch (ReflectiveOperationException e)
		{
			throw new SiteviewException(e.toString(), "SerializableDef.CreateInstance", e);
		}
	}

	/**
	 * Returns runtime exceptions as they are, for the caller to throw, throws Errors directly and
	 * wraps checked exceptions in a SiteviewException.
	 */
	static RuntimeException Rethrow(Throwable e)
	{
		if (e instanceof RuntimeException)
			return (RuntimeException)e;
		if (e instanceof Error)
			throw (Error)e;
		return new SiteviewException(e.toString(), "SerializableDef", e);
	}

	public DefSerializer Serialize(DefSerializer serial)
	{
		// With the default getters, a subclass whose simple name is FooDef gets the specific root
		// FooDefDetails.
		serial.set_SpecificPropertyRoot(get_SerializeSpecificPropertyRoot());
		// An empty id or name is left out of the output.
		if (m_strId.length() > 0)
			serial.SetCoreProperty("ID", m_strId);
		if (m_strName.length() > 0)
			serial.SetCoreProperty("Name", m_strName);
		return serial;
	}

	public void Deserialize(DefSerializer serial)
	{
		serial.set_SpecificPropertyRoot(get_SerializeSpecificPropertyRoot());
		String[] str = new String[1];
		// The same one-element array receives each core property in turn, and its value is stored
		// in the field before the next call.
		serial.GetCoreProperty("ID", str);
		m_strId = str[0];
		serial.GetCoreProperty("Name", str);
		m_strName = str[0];
	}

	public String get_SerializeClassName()
	{
		return getClass().getSimpleName();
	}

	public String get_SerializeGeneralPropertyRoot()
	{
		return get_SerializeClassName();
	}

	public String get_SerializeSpecificPropertyRoot()
	{
		return get_SerializeGeneralPropertyRoot() + "Details";
	}

	protected Boolean get_RequiresNameAndId()
	{
		// Subclasses return true to make Validate require a name and an id.
		return false;
	}

	// clears the message list and checks the name and id; true when nothing was found
	protected Boolean Validate(IDefinition parentDef)
	{
		m_MessageList.Clear();
		if (get_RequiresNameAndId())
		{
			// Messages point at the parent definition when one is given, otherwise at this object
			// if it is an IDefinition, and otherwise at null.
			IDefinition def = parentDef;
			if (def == null && this instanceof IDefinition)
				def = (IDefinition)this;
			if (m_strName.length() == 0)
				AddValidationMessage(false, "SerializableDef.NameRequired", ErrorSeverity.Normal, Res.get_Default().GetString("SerializableDef.NameRequired"), def);
			if (m_strId.length() == 0)
				AddValidationMessage(false, "SerializableDef.IdRequired", ErrorSeverity.Normal, Res.get_Default().GetString("SerializableDef.IdRequired"), def);
		}
		// Warnings count as failures too, because any held message makes this false.
		return !m_MessageList.get_HasErrorsOrWarnings();
	}

	public MessageInfoList get_MessageList()
	{
		return m_MessageList;
	}

	protected void AddValidationMessage(Boolean bWarning, String strId, ErrorSeverity severity, String strMessage, IDefinition def)
	{
		m_MessageList.Add(bWarning, strId, severity, strMessage, def);
	}

	// collects (and unless bJustCollect, corrects) references to a renamed item; nothing to do here
	public void CorrectNamedReference(NamedReferenceCorrection correction, Boolean bJustCollect)
	{
	}

	// true when a field reference ("[Relationship]BusOb.Field+SubPurpose") refers to the renamed business object or
	// field ("BusOb.Field"); fixed[0] gets the corrected reference
	public static boolean CheckFieldRefForNamedReferenceCorrection(String strFieldRef, String[] fixed, NamedReferenceCorrection correction)
	{
		// fixed[0] starts as the input, so callers see the original text whenever false is
		// returned.
		fixed[0] = strFieldRef;
		if (strFieldRef == null)
			return false;
		// The compared part runs from just after the last ']' (index 0 when there is none) up to
		// the first '+' after it, or to the end.
		int start = strFieldRef.lastIndexOf(']') + 1;
		int end = strFieldRef.indexOf('+', start) < 0 ? strFieldRef.length() : strFieldRef.indexOf('+', start);
		String strRef = strFieldRef.substring(start, end), strOld = correction.get_OldValue();
		// Example: renaming business object "Incident" to "Case" on "[Owner]incident.Status+X"
		// gives strRef "incident.Status", which matches "Incident." ignoring case, so it becomes
		// "Case.Status"; a Field rename instead compares the whole "BusOb.Field" part, and any
		// other kind returns false.
		if (correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.BusinessObject && strRef.regionMatches(true, 0, strOld + ".", 0, strOld.length() + 1))
			strRef = correction.get_NewValue() + strRef.substring(strOld.length());
		else if (correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.Field && strRef.equalsIgnoreCase(strOld))
			strRef = correction.get_NewValue();
		else
			return false;
		// The prefix and suffix around the replaced part are kept, so the example gives
		// "[Owner]Case.Status+X".
		fixed[0] = strFieldRef.substring(0, start) + strRef + strFieldRef.substring(end);
		return true;
	}
}
