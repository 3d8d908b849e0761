/*
 * A navigator definition variant that inherits all group-list handling from NavigatorDef and
 * differs only in the names it reports for its class and its serialized root. Stored definitions
 * of this kind are therefore written and read as ITIMNavigatorDef rather than NavigatorDef.
 */
package Core.UI;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.SerializableDef;

public class ITIMNavigatorDef extends NavigatorDef
{
  public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent) {
    ITIMNavigatorDef def = new ITIMNavigatorDef();
    def.Deserialize(serial);
    return def;
  }
  /**
   * Builds an empty definition in edit mode; the subtype argument is not consulted.
   */
  public static IDefinition DeserializeCreateNewForEditing(String strSubType) {
    ITIMNavigatorDef def = new ITIMNavigatorDef();
    def.set_EditMode(true);
    return def;
  }
  public static String get_ClassName() {
    return "ITIMNavigatorDef";
  }
  public String get_SerializeClassName() {
    return "ITIMNavigatorDef";
  }
  public String get_SerializeGeneralPropertyRoot() {
    return "ITIMNavigatorDef";
  }
  private class Tags
  {
    public String Group = "Group";
    public String GroupList = "GroupList";
    public String ITIMNavigatorDef = "ITIMNavigatorDef";
    public String Value = "Value";
  }
}
