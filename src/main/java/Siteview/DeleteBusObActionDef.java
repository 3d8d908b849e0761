/*
 * Holds the settings of one action definition: a business object name, a parent business object
 * name and source, a relationship name and three Boolean flags. CopyContents, Serialize and
 * Deserialize each handle these same seven values after the base ActionDef handles its own, so a
 * new field needs an entry in all three. Serialize stores each value under a fixed key, and
 * Deserialize reads those keys back. The get_ and set_ pairs give other code access to the private
 * fields.
 */
package Siteview;

public class DeleteBusObActionDef extends ActionDef {

    /**
     * Public and accessed directly, unlike the other values, which go through get_/set_ pairs;
     * starts empty rather than null.
     */
    public String BusinessObjectName = "";
    private Boolean m_bIsDeleteChild = false;
    private Boolean m_bIsDeleteConfirm = false;
    private Boolean m_bIsParDeleteConfirm = false;
    private java.lang.String m_strParentBusObName = "";
    private java.lang.String m_strParentBusObSource = "";
    private java.lang.String m_strRelationshipName = "";

    /**
     * The base state is copied first. The cast throws ClassCastException for any other ActionDef
     * subtype, while a null def casts to null and skips the block below.
     */
    protected void CopyContents(SerializableDef def, SerializableDef defOwner) {
        super.CopyContents(def, defOwner);
        DeleteBusObActionDef objFrom = (DeleteBusObActionDef) def;
        // Strings and boxed Booleans are taken by reference; both are immutable, so later changes
        // to objFrom's fields do not reach this copy.
        if (objFrom != null) {
            m_bIsParDeleteConfirm = objFrom.get_IsParDeleteConfirm();
            m_bIsDeleteConfirm = objFrom.get_IsDeleteConfirm();
            m_bIsDeleteChild = objFrom.get_IsDeleteChild();
            m_strParentBusObSource = objFrom.get_ParentBusinessObjectSource();
            m_strParentBusObName = objFrom.get_ParentBusinessObjectName();
            m_strRelationshipName = objFrom.get_RelationshipName();
            BusinessObjectName = objFrom.BusinessObjectName;
        }
    }

    /**
     * Always returns false without reading its arguments, so none of this class's names take part
     * in a correction.
     */
    public Boolean CorrectNamedReference(NamedReferenceCorrection nameCorrection, Boolean bJustCollect, java.lang.String strAssociatedBusOb) {
        return false;
    }

    /**
     * Each value is read through a new one-element array that GetSpecificCoreProperty fills as an
     * out-parameter. The slot starts as null, so if a key is not filled, the field becomes null
     * instead of keeping its false or empty default.
     */
    public void Deserialize(DefSerializer serialize) {
        // Base properties are read before this class's own, in the same order Serialize writes
        // them.
        super.Deserialize(serialize);
        Boolean[] rgbool0 = new Boolean[1];
        serialize.GetSpecificCoreProperty("IsParDeleteConfirm", rgbool0);
        m_bIsParDeleteConfirm = rgbool0[0];
        Boolean[] rgbool1 = new Boolean[1];
        serialize.GetSpecificCoreProperty("IsDeleteConfirm", rgbool1);
        m_bIsDeleteConfirm = rgbool1[0];
        Boolean[] rgbool2 = new Boolean[1];
        serialize.GetSpecificCoreProperty("IsDeleteChild", rgbool2);
        m_bIsDeleteChild = rgbool2[0];
        java.lang.String[] rgstrValue0 = new java.lang.String[1];
        serialize.GetSpecificCoreProperty("ParentBusObName", rgstrValue0);
        m_strParentBusObName = rgstrValue0[0];
        java.lang.String[] rgstrValue1 = new java.lang.String[1];
        serialize.GetSpecificCoreProperty("ParentBusObSource", rgstrValue1);
        m_strParentBusObSource = rgstrValue1[0];
        java.lang.String[] rgstrValue2 = new java.lang.String[1];
        serialize.GetSpecificCoreProperty("RelationshipName", rgstrValue2);
        m_strRelationshipName = rgstrValue2[0];
        java.lang.String[] rgstrValue3 = new java.lang.String[1];
        serialize.GetSpecificCoreProperty("BusinessObjectName", rgstrValue3);
        BusinessObjectName = rgstrValue3[0];
    }

    public Boolean HasTagsContainingTagCategory(java.lang.String strTagCategoryName) {
        return false;
    }

    /**
     * Writes the same seven keys that Deserialize reads. A key renamed in one method but not the
     * other is lost on a round trip. The serializer returned by the base call is the one written
     * to and returned, so the chain continues on whatever object super.Serialize hands back.
     */
    public DefSerializer Serialize(DefSerializer serialize) {
        serialize = super.Serialize(serialize);
        serialize.SetSpecificCoreProperty("IsParDeleteConfirm", m_bIsParDeleteConfirm);
        serialize.SetSpecificCoreProperty("IsDeleteConfirm", m_bIsDeleteConfirm);
        serialize.SetSpecificCoreProperty("IsDeleteChild", m_bIsDeleteChild);
        serialize.SetSpecificCoreProperty("ParentBusObName", m_strParentBusObName);
        serialize.SetSpecificCoreProperty("ParentBusObSource", m_strParentBusObSource);
        serialize.SetSpecificCoreProperty("RelationshipName", m_strRelationshipName);
        serialize.SetSpecificCoreProperty("BusinessObjectName", BusinessObjectName);
        return serialize;
    }

    public java.lang.String get_ActionItem() {
        return "DeleteBusOb";
    }

    /**
     * Static counterpart of get_SerializeClassName, which returns the same literal.
     */
    public static java.lang.String get_ClassName() {
        return "DeleteBusObActionDef";
    }

    /**
     * Boxed Boolean that may be null after Deserialize, so unboxing it in a condition would throw
     * NullPointerException; the same holds for the other two flag getters.
     */
    public Boolean get_IsDeleteChild() {
        return m_bIsDeleteChild;
    }

    public void set_IsDeleteChild(Boolean value) {
        m_bIsDeleteChild = value;
    }

    public Boolean get_IsDeleteConfirm() {
        return m_bIsDeleteConfirm;
    }

    public void set_IsDeleteConfirm(Boolean value) {
        m_bIsDeleteConfirm = value;
    }

    public Boolean get_IsParDeleteConfirm() {
        return m_bIsParDeleteConfirm;
    }

    public void set_IsParDeleteConfirm(Boolean value) {
        m_bIsParDeleteConfirm = value;
    }

    public java.lang.String get_ParentBusinessObjectName() {
        return m_strParentBusObName;
    }

    public void set_ParentBusinessObjectName(java.lang.String value) {
        m_strParentBusObName = value;
    }

    public java.lang.String get_ParentBusinessObjectSource() {
        return m_strParentBusObSource;
    }

    public void set_ParentBusinessObjectSource(java.lang.String value) {
        m_strParentBusObSource = value;
    }

    public java.lang.String get_RelationshipName() {
        return m_strRelationshipName;
    }

    public void set_RelationshipName(java.lang.String value) {
        m_strRelationshipName = value;
    }

    public java.lang.String get_SerializeClassName() {
        return "DeleteBusObActionDef";
    }

    public java.lang.String get_SerializeGeneralPropertyRoot() {
        return "DeleteBusObActionDef";
    }

    public java.lang.String get_SerializeSpecificPropertyRoot() {
        return "DeleteBusObDetails";
    }

    private class Tags {

        public java.lang.String BusinessObjectName = "BusinessObjectName";
        public java.lang.String DeleteBusObActionDef = "DeleteBusObActionDef";
        public java.lang.String DeleteBusObDetails = "DeleteBusObDetails";
        public java.lang.String IsDeleteChild = "IsDeleteChild";
        public java.lang.String IsDeleteConfirm = "IsDeleteConfirm";
        public java.lang.String IsParDeleteConfirm = "IsParDeleteConfirm";
        public java.lang.String ParentBusObName = "ParentBusObName";
        public java.lang.String ParentBusObSource = "ParentBusObSource";
        public java.lang.String RelationshipName = "RelationshipName";
    }
}
