/*
 * Bar definition that keeps an ordered list of group names on top of what BarDef stores. The list
 * is filled by set_NewGroup, by CopyContents during cloning, or by Deserialize reading the
 * GroupList/Group/Value structure. Serialize writes it back under the same three tag names, so the
 * two methods must stay in step. The factory methods create instances either from a serializer or
 * fresh in edit mode.
 */
package Core.UI;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.Presentation.Common.BarDef;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;

public class NavigatorDef extends BarDef
{
  private ArrayList m_aGroupList = new ArrayList();
  /**
   * Group names are appended to the clone only when its list is still empty after the base clone;
   * a clone whose list already has entries is returned as is.
   */
  public IDefinition CloneForCopy() {
    NavigatorDef def = (NavigatorDef)super.CloneForCopy();
    if (def != null && def.m_aGroupList.get_Count() == 0) {
      String str = null;
      IEnumerator it = this.m_aGroupList.GetEnumerator();
      while (it.MoveNext()) {
        str = (String)it.get_Current();
        def.m_aGroupList.Add(str);
      }
    }
    return def;
  }
  public IDefinition CloneForEdit() {
    NavigatorDef def = (NavigatorDef)CreateCloneObject();
    if (def != null) {
      def.CopyContents(this);
      def.set_EditMode(true);
    }
    return def;
  }
  /**
   * Appends the source's group names to this list rather than replacing it, so calling it on a
   * definition that already has groups keeps the old entries and adds the new ones after them.
   */
  protected void CopyContents(SerializableDef def, SerializableDef defOwner)
  {
    super.CopyContents(def, defOwner);
    NavigatorDef def2 = (NavigatorDef)def;
    String str = null;
    IEnumerator it = def2.m_aGroupList.GetEnumerator();
    while (it.MoveNext()) {
      str = (String)it.get_Current();
      this.m_aGroupList.Add(str);
    }
  }
  public static NavigatorDef CreateForEdit(String strName)
  {
    NavigatorDef def = new NavigatorDef();
    def.set_EditMode(true);
    def.set_Name(strName);
    def.AssignIdIfRequired();
    return def;
  }
  /**
   * Replaces the group list wholesale with the one the serializer hands back, discarding any names
   * added before this call.
   */
  public void Deserialize(DefSerializer serial) {
    super.Deserialize(serial);
    // single-element array serves as an out parameter
    ArrayList[] alItems = new ArrayList[1];
    serial.GetGeneralStringList("GroupList", "Group", "Value", alItems);
    m_aGroupList = alItems[0];
  }
  public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent) {
    NavigatorDef def = new NavigatorDef();
    def.Deserialize(serial);
    return def;
  }
  public static IDefinition DeserializeCreateNewForEditing(String strSubType) {
    NavigatorDef def = new NavigatorDef();
    def.set_EditMode(true);
    return def;
  }
  public DefSerializer Serialize(DefSerializer serial) {
    // These base items are left out before the base serializer runs; the group list is then
    // appended under the same tags that Deserialize reads.
    super.ExcludeSerializeItem(8);
    super.ExcludeSerializeItem(16);
    super.ExcludeSerializeItem(32);
    serial = super.Serialize(serial);
    serial.SetGeneralStringList("GroupList", "Group", "Value", this.m_aGroupList);
    return serial;
  }
  public static String get_ClassName() {
    return "NavigatorDef";
  }
  public Boolean get_EditMode() {
    return super.get_EditMode();
  }
  public void set_EditMode(Boolean value) {
    super.set_EditMode(value);
  }
  /**
   * Returns the field itself, not a copy, so changes made through the returned collection change
   * this definition.
   */
  public ICollection get_GroupList() {
    return this.m_aGroupList;
  }
  public void set_NewGroup(String value) {
    this.m_aGroupList.Add(value);
  }
  public String get_SerializeClassName() {
    return "NavigatorDef";
  }
  public String get_SerializeGeneralPropertyRoot() {
    return "NavigatorDef";
  }
  public class Tags
  {
    public String Group = "Group";
    public String GroupList = "GroupList";
    public String NavigatorDef = "NavigatorDef";
    public String Value = "Value";
  }
}
