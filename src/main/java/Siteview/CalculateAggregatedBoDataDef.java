/*
 * Defines an action that carries a business object name and a purge age in days, and reports no
 * named references or tags. The two values travel between instances through CopyContents and
 * through a DefSerializer, stored as specific core properties under the keys BusObName and
 * PurgeOlderThanDays. Deserialize reads the same keys that Serialize writes, each after the base
 * class handles its own part.
 */
package Siteview;

public class CalculateAggregatedBoDataDef extends ActionDef
{
    /**
     * Stays -1 until a setter, CopyContents or Deserialize replaces it.
     */
    private Integer m_iPurgeDataOlderThanDays = -1;

    private String m_strBusObName = "";

    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        // The base class copies its state first, then the two fields are taken from the source.
        super.CopyContents(def, defOwner);

        // A def of another subtype makes this cast throw ClassCastException, so the null check
        // below only skips a null def.
        CalculateAggregatedBoDataDef objOther = (CalculateAggregatedBoDataDef) def;

        if (objOther != null)
        {
            m_strBusObName = objOther.get_BusinessObjectName();
            m_iPurgeDataOlderThanDays = objOther.get_PurgeDataOlderThanDays();
        }
    }

    public Boolean CorrectNamedReference(NamedReferenceCorrection nrc, Boolean bSimulate,
                                         String strNameOfCorrectedEntity)
    {
        // no referenced DEFs
        return false;
    }

    public void Deserialize(DefSerializer serial)
    {
        super.Deserialize(serial);

        // One-element arrays serve as out parameters: GetSpecificCoreProperty fills index 0, which
        // is then read into the field.
        String[] astrBOName = new String[1];
        serial.GetSpecificCoreProperty("BusObName", astrBOName);
        m_strBusObName = astrBOName[0];

        Integer[] aiOlderThanDays = new Integer[1];
        serial.GetSpecificCoreProperty("PurgeOlderThanDays", aiOlderThanDays);
        m_iPurgeDataOlderThanDays = aiOlderThanDays[0];
    }

    public Boolean HasTagsContainingTagCategory(String strCategoryName)
    {
        // no tags
        return false;
    }

    public DefSerializer Serialize(DefSerializer serial)
    {
        // Base properties are written first, and the serializer the base returns is the one that
        // receives the two keys and is returned.
        serial = super.Serialize(serial);

        serial.SetSpecificCoreProperty("BusObName", m_strBusObName);
        serial.SetSpecificCoreProperty("PurgeOlderThanDays", m_iPurgeDataOlderThanDays);

        return serial;
    }

    public String get_ActionItem()
    {
        return "CalculateAggregatedBoData";
    }

    public String get_BusinessObjectName()
    {
        return m_strBusObName;
    }

    public void set_BusinessObjectName(String value)
    {
        m_strBusObName = value;
    }

    public static String get_ClassName()
    {
        return "CalculateAggregatedBoDataDef";
    }

    public Integer get_PurgeDataOlderThanDays()
    {
        return m_iPurgeDataOlderThanDays;
    }

    public void set_PurgeDataOlderThanDays(Integer value)
    {
        m_iPurgeDataOlderThanDays = value;
    }

    public String get_SerializeClassName()
    {
        return "CalculateAggregatedBoDataDef";
    }

    public String get_SerializeGeneralPropertyRoot()
    {
        return "CalculateAggregatedBoDataDef";
    }

    /**
     * The specific root differs from the class name returned as the general root.
     */
    public String get_SerializeSpecificPropertyRoot()
    {
        return "UpdateAggregatedBo";
    }

    public Boolean get_SupportAsyncExecution()
    {
        return true;
    }

    private class Tags
    {
        public String BusObName = "BusObName";
        public String CalculateAggregatedBoDataDef = "CalculateAggregatedBoDataDef";
        public String PurgeOlderThanDays = "PurgeOlderThanDays";
        public String UpdateAggregatedBo = "UpdateAggregatedBo";
    }
}
