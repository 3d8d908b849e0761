/*
 * Holds one command control definition (its command, style, tooltip, shortcut, accelerator,
 * separator and system flags, images and three update lists) and moves these to and from a
 * DefSerializer under fixed property names. The static Create maps a category string to a concrete
 * subclass, and DeserializeCreate uses that mapping with the serializer's category before calling
 * Deserialize to fill the new object. Most setters call ConfirmEditMode before assigning and
 * SetDefDirty after, so edits expect the definition to be in edit mode, which the constructor
 * turns on. CopyContents overwrites the copied fields from a source, while SafeCopy only fills
 * strings and lists that are still empty. HasSecurityRights combines the stored security checks
 * into one result.
 */
package Siteview.Presentation.Common;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.IDefinitionLibrary;
import Siteview.ISecurity;
import Siteview.ScopedDefinitionObject;
import Siteview.SerializableDef;

import system.ArgumentException;
import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.IComparable;
import system.Type;

/**
 * Definitions compare by Id through CompareTo, and the category string decides which subclass an
 * instance is and how ExpandReferenceItem treats it.
 */
public class CommandControlDef extends ScopedDefinitionObject implements IComparable
{
	/**
	 * These names match the element keys, but the serialization methods below write the same
	 * strings as literals, so renaming a key means changing both places.
	 */
	private class Tags
	{
		public String Accelerator = "Accelerator";
		public String Category = "Category";
		public String Command = "Command";
		public String CommandControlDef = "CommandControlDef";
		public String ControlStyle = "ControlStyle";
		public String Handler = "Handler";
		public String Images = "Images";
		public String Module = "Module";
		public String Normal = "Normal";
		public String Overlay = "Overlay";
		public String SecurityCheck = "SecurityCheck";
		public String SeparatorPreceding = "SeparatorPreceding";
		public String ShortCut = "ShortCut";
		public String System = "System";
		public String ToolTip = "ToolTip";
		public String Trigger = "Trigger";
		public String UpdateHandlers = "UpdateHandlers";
		public String UpdateSecurityChecks = "UpdateSecurityChecks";
		public String UpdateTriggers = "UpdateTriggers";
		public String Value = "Value";
	}

	/**
	 * Holds CommandUpdateHandlerDef objects, filled by AddUpdateHandler or from the
	 * "UpdateHandlers" list in Deserialize.
	 */
	private ArrayList m_aUpdateHandlers = new ArrayList();
	/**
	 * Holds SecurityCheckDef objects; HasSecurityRights walks them in order.
	 */
	private ArrayList m_aUpdateSecurityRights = new ArrayList();
	/**
	 * Trigger strings read from the "Value" entries of each "Trigger" under "UpdateTriggers".
	 */
	private ArrayList m_aUpdateTriggers = new ArrayList();
	/**
	 * Result of the last HasSecurityRights call; it starts true, matching the result for an empty
	 * check list.
	 */
	private Boolean m_bHasSecurityRights = true;
	private Boolean m_bRequiresSpecialCustomizationHandling = false;
	private Boolean m_bSeparatorPreceding = false;
	private Boolean m_bSystem = false;
	private String m_strAccelerator = "";
	/**
	 * Subclass constructors replace this through set_Category, and the get_Is* methods compare
	 * against it.
	 */
	private String m_strCategory = "STANDARDITEM";
	private String m_strCommand = "";
	/**
	 * Deserialize never leaves this empty, because it turns an empty stored style into "DEFAULT".
	 */
	private String m_strControlStyle = "";
	private String m_strDisabledTooltip = ""; //DisabledTooltip is a property of the command when the item is disabled
	private String m_strDisplayName = "";
	private String m_strNormalImage = "";
	private String m_strOverlayImage = "";
	private String m_strShortcut = "";
	private String m_strToolTip = "";

	/**
	 * Edit mode is on from construction, so the setters' ConfirmEditMode calls accept changes to a
	 * new object.
	 */
	public CommandControlDef()
	{
		super.set_EditMode(true);
	}

	/**
	 * Wraps the handler name in a CommandUpdateHandlerDef in edit mode and appends it; unlike the
	 * setters, it makes no edit-mode check and sets no dirty flag.
	 */
	public void AddUpdateHandler(String strHandler)
	{
		CommandUpdateHandlerDef commandUpdateHandlerDef = new CommandUpdateHandlerDef();
		commandUpdateHandlerDef.set_EditMode(true);
		commandUpdateHandlerDef.set_Handler(strHandler);
		m_aUpdateHandlers.Add(commandUpdateHandlerDef);
	}

	/**
	 * Always builds a plain CommandControlDef, so a subclass that must keep its own type overrides
	 * this, as the combo group does.
	 */
	@Override
	public IDefinition CloneForEdit()
	{
		CommandControlDef localCommandControlDef = new CommandControlDef();
		if (localCommandControlDef != null)
		{
			localCommandControlDef.CopyContents(this);
			localCommandControlDef.set_EditMode(true);
		}
		return localCommandControlDef;
	}

	/**
	 * Orders definitions by Id; two null Ids compare as equal, and an argument that is not a
	 * CommandControlDef raises ArgumentException.
	 */
	public int CompareTo(Object obj)
	{
		if (!(obj instanceof CommandControlDef))
			throw new ArgumentException("Not a CommandControlDef");

		CommandControlDef localCommandControlDef = (CommandControlDef)obj;
		if ((super.get_Id() == null) && (localCommandControlDef.get_Id() == null))
			return 0;

		return super.get_Id().compareTo(localCommandControlDef.get_Id());
	}

	/**
	 * Base fields are copied first, then the fields below. Each list is rebuilt as a new ArrayList
	 * from the source's elements, so adding to or removing from one list leaves the other alone.
	 * Display name, disabled tooltip and the customization flag are not copied.
	 */
	protected void CopyContents(SerializableDef defSource, SerializableDef defOwner)
	{
		super.CopyContents(defSource, defOwner);
		CommandControlDef localCommandControlDef = (CommandControlDef)defSource;
		m_strCategory = localCommandControlDef.m_strCategory;
		m_strCommand = localCommandControlDef.m_strCommand;
		m_strControlStyle = localCommandControlDef.m_strControlStyle;
		m_strToolTip = localCommandControlDef.m_strToolTip;
		m_strShortcut = localCommandControlDef.m_strShortcut;
		m_strAccelerator = localCommandControlDef.m_strAccelerator;
		m_bSeparatorPreceding = localCommandControlDef.m_bSeparatorPreceding;
		m_strNormalImage = localCommandControlDef.m_strNormalImage;
		m_strOverlayImage = localCommandControlDef.m_strOverlayImage;
		m_bSystem = localCommandControlDef.get_IsSystem();
		m_aUpdateTriggers = new ArrayList(localCommandControlDef.m_aUpdateTriggers.ToArray());
		m_aUpdateHandlers = new ArrayList(localCommandControlDef.m_aUpdateHandlers.ToArray());
		m_aUpdateSecurityRights = new ArrayList(localCommandControlDef.m_aUpdateSecurityRights.ToArray());
	}

	/**
	 * Maps a category to a concrete type. For example, "GROUP" yields a CommandControlGroupDef and
	 * "LABELITEM" yields a CommandControlItemDef built with that category. A null or unknown
	 * category returns null.
	 */
	public static CommandControlDef Create(String strCommandControlCategory)
	{
		CommandControlDef localCommandControlDef = null;
		String str = strCommandControlCategory;
		if (str != null) 
		{
			if (str.equals("STANDARDITEM"))
			{
				localCommandControlDef = new CommandControlItemDef();
			}
			else if (str.equals("LABELITEM"))
			{
				localCommandControlDef = new CommandControlItemDef("LABELITEM");
			}
			else if (str.equals("COMBOBOXITEM"))
			{
				localCommandControlDef = new CommandControlItemDef("COMBOBOXITEM");
			}
			else if (str.equals("COMBOMENUITEM"))
			{
				localCommandControlDef = new CommandControlGroupComboDef();
			}
			else if (str.equals("GROUP"))
			{
				localCommandControlDef = new CommandControlGroupDef();
			}
			else if (str.equals("STANDIN"))
			{
				localCommandControlDef = new CommandControlStandInAreaDef();
			}
		}
		return localCommandControlDef;
	}

	/**
	 * Edit mode is applied before the setters, because set_ToolTip and set_NormalImage go through
	 * ConfirmEditMode. A null or empty strId leaves the Id the new object already has. An unknown
	 * category returns null.
	 */
	public static CommandControlDef Create(String strCommandControlCategory, String strName, String strAlias, String strDescription, String strId, String strTooltip, String strNormalImage, Boolean bEditMode)
	{
		CommandControlDef localCommandControlDef = Create(strCommandControlCategory);
		if (localCommandControlDef != null)
		{
			localCommandControlDef.set_EditMode(bEditMode);
			localCommandControlDef.set_Name(strName);
			localCommandControlDef.set_Alias(strAlias);
			localCommandControlDef.set_Description(strDescription);
			if ((strId != null) && (!strId.equals("")))
				localCommandControlDef.set_Id(strId);

			localCommandControlDef.set_ToolTip(strTooltip);
			localCommandControlDef.set_NormalImage(strNormalImage);
		}
		return localCommandControlDef;
	}

	/**
	 * Same mapping as Create, with the result switched into edit mode.
	 */
	public static CommandControlDef CreateForEdit(String strCommandControlCategory)
	{
		CommandControlDef localCommandControlDef = Create(strCommandControlCategory);
		localCommandControlDef.set_EditMode(true);
		return localCommandControlDef;
	}

	/**
	 * Each read passes a one-element array that the serializer fills as an out-parameter, and the
	 * value is then taken from index 0.
	 */
	@Override
	public void Deserialize(DefSerializer paramDefSerializer)
	{
		DefSerializer localDefSerializer = null;
		super.Deserialize(paramDefSerializer);

		String commandStr[] = new String[1];
		paramDefSerializer.GetGeneralProperty("Command", commandStr);
		m_strCommand = commandStr[0];

		String controlStyleStr[] = new String[1];
		paramDefSerializer.GetGeneralProperty("ControlStyle", controlStyleStr);
		m_strControlStyle = controlStyleStr[0];
		// An empty stored style becomes "DEFAULT", so a definition read with an empty style is
		// written back as "DEFAULT".
		if (m_strControlStyle.equals(""))
			m_strControlStyle = "DEFAULT";

		String toolTipStr[] = new String[1];
		paramDefSerializer.GetGeneralProperty("ToolTip", toolTipStr);
		m_strToolTip = toolTipStr[0];

		String shortcutStr[] = new String[1];
		paramDefSerializer.GetGeneralProperty("ShortCut", shortcutStr);
		m_strShortcut = shortcutStr[0];

		String acceleratorStr[] = new String[1];
		paramDefSerializer.GetGeneralProperty("Accelerator", acceleratorStr);
		m_strAccelerator = acceleratorStr[0];

		Boolean separatorArray[] = new Boolean[1];
		paramDefSerializer.GetGeneralProperty("SeparatorPreceding", separatorArray);
		m_bSeparatorPreceding = separatorArray[0];

		Boolean systemArray[] = new Boolean[1];
		paramDefSerializer.GetGeneralProperty("System", systemArray);
		m_bSystem = systemArray[0];

		DefSerializer imagesSerial[] = new DefSerializer[1];
		Boolean blnExists = paramDefSerializer.GetGeneralSubSerializer("Images", imagesSerial);
		localDefSerializer = imagesSerial[0];
		// The image fields are read only when an Images block exists; otherwise they keep their
		// current values, which are empty on a new object.
		if (blnExists)
		{
			String normalArray[] = new String[1];
			localDefSerializer.GetGeneralProperty("Normal", normalArray);
			m_strNormalImage = normalArray[0];
			
			String overlayArray[] = new String[1];
			localDefSerializer.GetGeneralProperty("Overlay", overlayArray);
			m_strOverlayImage = overlayArray[0];
		}

		// The three update lists are replaced outright by what the serializer returns, not merged
		// with earlier contents.
		ArrayList updateTriggers[] = new ArrayList[1];
		paramDefSerializer.GetGeneralStringList("UpdateTriggers", "Trigger", "Value", updateTriggers);
		m_aUpdateTriggers = updateTriggers[0];

		ArrayList updateHandlers[] = new ArrayList[1];
		// Handlers and security checks are built as the given types, with this definition passed
		// as their owner.
		paramDefSerializer.GetGeneralListProperty("UpdateHandlers", updateHandlers, Type.GetType(CommandUpdateHandlerDef.class.getName()), this);
		m_aUpdateHandlers = updateHandlers[0];

		ArrayList securityChecks[] = new ArrayList[1];
		paramDefSerializer.GetGeneralListProperty("UpdateSecurityChecks", securityChecks, Type.GetType(SecurityCheckDef.class.getName()), this);
		m_aUpdateSecurityRights = securityChecks[0];
	}

	/**
	 * The serializer's category picks the subclass before any properties are read; an unknown
	 * category returns null, and nothing is deserialized.
	 */
	public static SerializableDef DeserializeCreate(DefSerializer paramDefSerializer, SerializableDef paramSerializableDef)
	{
		CommandControlDef earlierLocalCommandControlDef = Create(paramDefSerializer.get_Category());
		if (earlierLocalCommandControlDef != null)
			earlierLocalCommandControlDef.Deserialize(paramDefSerializer);
		return earlierLocalCommandControlDef;
	}

	/**
	 * Returns a new edit-mode instance of the subtype, or null when Create does not know the name.
	 */
	public static IDefinition DeserializeCreateNewForEditing(String strSubType)
	{
		CommandControlDef localCommandControlDef = Create(strSubType);
		if (localCommandControlDef != null)
			localCommandControlDef.set_EditMode(true);
		return localCommandControlDef;
	}

	/**
	 * Groups pass the call to each child except children whose command is "HelpContents". Standard
	 * items dispatch it on CommandControlItemDef. Other categories do nothing.
	 */
	public void ExpandReferenceItem(IDefinitionLibrary iLibrary)
	{
		if (get_IsGroup())
		{
			// This cast relies on the GROUP category belonging to a CommandControlGroupDef, as
			// Create pairs them.
			CommandControlGroupDef comDef = (CommandControlGroupDef)this;
			if (comDef != null)
				for (IEnumerator enumerator = comDef.get_Commands().GetEnumerator(); enumerator.MoveNext();)
				{
					CommandControlDef childDef = (CommandControlDef)enumerator.get_Current();
					if (childDef.get_Command().equals("HelpContents"))
						continue;
					childDef.ExpandReferenceItem(iLibrary);
				}
		}
		else if (get_IsStandardItem())
		{
			Object itemDef;
			itemDef = (CommandControlItemDef)this;
			if (itemDef != null)
				((CommandControlItemDef)itemDef).ExpandReferenceItem(iLibrary);
		}
	}

	/**
	 * Combines the checks with AND and stops at the first false one. For example, with three
	 * checks where the second fails, the third is never called and the result is false. An empty
	 * list gives true.
	 */
	public Boolean HasSecurityRights(ISecurity iSecurity)
	{
		Integer localInteger = Integer.valueOf(0);
		m_bHasSecurityRights = true;
		while ((this.m_bHasSecurityRights) && (localInteger.intValue() < m_aUpdateSecurityRights.get_Count()))
			m_bHasSecurityRights = ((SecurityCheckDef)m_aUpdateSecurityRights.get_Item(localInteger++)).CheckSecurity(iSecurity);

		return m_bHasSecurityRights;
	}

	/**
	 * Runs the full base copy, then fills only the string fields that are still empty here. For
	 * example, a command of "" takes the source's "Save", while "Open" stays "Open". The two flags
	 * are always overwritten, and each list is copied only when this one has no items.
	 */
	protected void SafeCopy(SerializableDef defSource, SerializableDef defOwner)
	{
		super.CopyContents(defSource, defOwner);
		CommandControlDef localCommandControlDef = (CommandControlDef)defSource;
		String[] category = { m_strCategory };
		SafeCopyString(category, localCommandControlDef.m_strCategory);
		m_strCategory = category[0];
		String[] command = { m_strCommand };
		SafeCopyString(command, localCommandControlDef.m_strCommand);
		m_strCommand = command[0];
		String[] controlStyle = { m_strControlStyle };
		SafeCopyString(controlStyle, localCommandControlDef.m_strControlStyle);
		m_strControlStyle = controlStyle[0];
		String[] toolTip = { m_strToolTip };
		SafeCopyString(toolTip, localCommandControlDef.m_strToolTip);
		m_strToolTip = toolTip[0];
		String[] shortcut = { m_strShortcut };
		SafeCopyString(shortcut, localCommandControlDef.m_strShortcut);
		m_strShortcut = shortcut[0];
		String[] accelerator = { m_strAccelerator };
		SafeCopyString(accelerator, localCommandControlDef.m_strAccelerator);
		m_strAccelerator = accelerator[0];
		m_bSeparatorPreceding = localCommandControlDef.m_bSeparatorPreceding;
		m_bSystem = localCommandControlDef.get_IsSystem();
		String[] normalImage = { m_strNormalImage };
		SafeCopyString(normalImage, localCommandControlDef.m_strNormalImage);
		m_strNormalImage = normalImage[0];
		String[] overlayImage = { m_strOverlayImage };
		SafeCopyString(overlayImage, localCommandControlDef.m_strOverlayImage);
		m_strOverlayImage = overlayImage[0];
		if (m_aUpdateTriggers.get_Count() <= 0)
			m_aUpdateTriggers = new ArrayList(localCommandControlDef.m_aUpdateTriggers.ToArray());
		if (m_aUpdateHandlers.get_Count() <= 0)
			m_aUpdateHandlers = new ArrayList(localCommandControlDef.m_aUpdateHandlers.ToArray());
		if (m_aUpdateSecurityRights.get_Count() <= 0)
			m_aUpdateSecurityRights = new ArrayList(localCommandControlDef.m_aUpdateSecurityRights.ToArray());
	}

	// Copies the source only when the target value is empty
	protected void SafeCopyString(String[] ret, String strSource)
	{
		if ((strSource != null) && (ret[0].equals("")))
			ret[0] = strSource;
	}

	@Override
	public DefSerializer Serialize(DefSerializer paramDefSerializer)
	{
		DefSerializer localDefSerializer = null;
		// The exclusions are registered before super.Serialize runs, so the base serializer skips
		// those items.
		super.ExcludeSerializeItem(8);
		super.ExcludeSerializeItem(16);
		super.ExcludeSerializeItem(32);
		paramDefSerializer = super.Serialize(paramDefSerializer);
		
		// These property names must stay identical to the names Deserialize reads, or values will
		// not survive a round trip.
		paramDefSerializer.SetGeneralProperty("Command", m_strCommand);
		paramDefSerializer.SetGeneralProperty("ControlStyle", m_strControlStyle);
		paramDefSerializer.SetGeneralProperty("ToolTip", m_strToolTip);
		paramDefSerializer.SetGeneralProperty("ShortCut", m_strShortcut);
		paramDefSerializer.SetGeneralProperty("Accelerator", m_strAccelerator);
		paramDefSerializer.SetGeneralProperty("SeparatorPreceding", m_bSeparatorPreceding);
		paramDefSerializer.SetGeneralProperty("System", m_bSystem);
		
		DefSerializer imagesSerial[] = new DefSerializer[1];
		paramDefSerializer.GetGeneralSubSerializer("Images", imagesSerial);
		localDefSerializer = imagesSerial[0];

		localDefSerializer.SetGeneralProperty("Normal", m_strNormalImage);
		localDefSerializer.SetGeneralProperty("Overlay", m_strOverlayImage);
		paramDefSerializer.SetGeneralStringList("UpdateTriggers", "Trigger", "Value", this.m_aUpdateTriggers);
		paramDefSerializer.SetGeneralListProperty("UpdateHandlers", this.m_aUpdateHandlers, Type.GetType(CommandUpdateHandlerDef.class.getName()));
		paramDefSerializer.SetGeneralListProperty("UpdateSecurityChecks", this.m_aUpdateSecurityRights, Type.GetType(SecurityCheckDef.class.getName()));
		return paramDefSerializer;
	}

	public String get_Accelerator()
	{
		return m_strAccelerator;
	}

	/**
	 * This setter pattern repeats below: ConfirmEditMode guards the change, and SetDefDirty marks
	 * the definition as modified.
	 */
	public void set_Accelerator(String str)
	{
		ConfirmEditMode();
		m_strAccelerator = str;
		super.SetDefDirty();
	}

	protected String get_Category()
	{
		return m_strCategory;
	}

	/**
	 * Unlike the public setters, this has no edit-mode check and no dirty flag; subclass
	 * constructors use it to fix their category.
	 */
	protected void set_Category(String str)
	{
		m_strCategory = str;
	}

	@Override
	public String get_CategoryAsString()
	{
		return m_strCategory;
	}

	public static String get_ClassName()
	{
		return "CommandControlDef";
	}

	public String get_Command()
	{
		return m_strCommand;
	}

	public void set_Command(String value)
	{
		ConfirmEditMode();
		m_strCommand = value;
		super.SetDefDirty();
	}

	public String get_ControlStyle()
	{
		return m_strControlStyle;
	}

	public void set_ControlStyle(String value)
	{
		ConfirmEditMode();
		m_strControlStyle = value;
		super.SetDefDirty();
	}

	public String get_DisabledToolTip()
	{
		return m_strDisabledTooltip;
	}

	/**
	 * Not guarded by edit mode, and the value is neither serialized nor copied.
	 */
	public void set_DisabledToolTip(String value)
	{
		m_strDisabledTooltip = value;
	}

	/**
	 * Display name is not serialized or copied by CopyContents.
	 */
	public String get_DisplayName()
	{
		return m_strDisplayName;
	}

	public void set_DisplayName(String value)
	{
		ConfirmEditMode();
		m_strDisplayName = value;
		super.SetDefDirty();
	}

	/**
	 * A control counts as executable only when its command string is non-empty.
	 */
	public Boolean get_Executable()
	{
		return !m_strCommand.equals("");
	}

	public Boolean get_IsGroup()
	{
		return get_CategoryAsString().equals("GROUP");
	}

	public Boolean get_IsStandardItem()
	{
		return get_CategoryAsString().equals("STANDARDITEM");
	}

	public Boolean get_IsStandInItem()
	{
		return get_CategoryAsString().equals("STANDIN");
	}

	public Boolean get_IsSystem()
	{
		return m_bSystem;
	}

	public void set_IsSystem(Boolean value)
	{
		ConfirmEditMode();
		m_bSystem = value;
		super.SetDefDirty();
	}

	/**
	 * Module has no field of its own; it reads and writes the base class's LinkedTo value.
	 */
	public String get_Module()
	{
		return get_LinkedTo();
	}

	public void set_Module(String value)
	{
		ConfirmEditMode();
		set_LinkedTo(value);
		super.SetDefDirty();
	}

	public String get_NormalImage()
	{
		return m_strNormalImage;
	}

	public void set_NormalImage(String value)
	{
		ConfirmEditMode();
		m_strNormalImage = value;
		super.SetDefDirty();
	}

	public String get_OverlayImage()
	{
		return m_strOverlayImage;
	}

	public void set_OverlayImage(String value)
	{
		ConfirmEditMode();
		m_strOverlayImage = value;
		super.SetDefDirty();
	}

	/**
	 * This flag is not serialized or copied, so it lasts only for this instance.
	 */
	public Boolean get_RequiresSpecialCustomizationHandling()
	{
		return m_bRequiresSpecialCustomizationHandling;
	}

	public void set_RequiresSpecialCustomizationHandling(Boolean value)
	{
		ConfirmEditMode();
		m_bRequiresSpecialCustomizationHandling = value;
		super.SetDefDirty();
	}

	public Boolean get_SeparatorPreceding()
	{
		return m_bSeparatorPreceding;
	}

	public void set_SeparatorPreceding(Boolean value)
	{
		ConfirmEditMode();
		m_bSeparatorPreceding = value;
		super.SetDefDirty();
	}

	@Override
	public String get_SerializeClassName()
	{
		return CommandControlDef.get_ClassName();
	}

	/**
	 * Both roots use the same class name; subclasses add their own specific root on top.
	 */
	@Override
	public String get_SerializeGeneralPropertyRoot()
	{
		return CommandControlDef.get_ClassName();
	}

	public String get_ShortCut()
	{
		return m_strShortcut;
	}

	public void set_ShortCut(String value)
	{
		ConfirmEditMode();
		m_strShortcut = value;
		super.SetDefDirty();
	}

	public String get_ToolTip()
	{
		return m_strToolTip;
	}

	public void set_ToolTip(String value)
	{
		ConfirmEditMode();
		m_strToolTip = value;
		super.SetDefDirty();
	}

	/**
	 * Returns the live list, so changes a caller makes skip ConfirmEditMode and the dirty flag.
	 */
	public ICollection get_UpdateHandlers()
	{
		return this.m_aUpdateHandlers;
	}

	public ICollection get_UpdateSecurityRights()
	{
		return this.m_aUpdateSecurityRights;
	}

	public ICollection get_UpdateTriggers()
	{
		return this.m_aUpdateTriggers;
	}
}
