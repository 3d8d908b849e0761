/*
 * Extends CompareInfo with a property ID that defaults to an empty string. The constructors hand
 * the parent and category to CompareInfo, and toString joins an optional category prefix, the
 * display name, the bracketed property ID and the base class text.
 */
package Siteview.Foundation;

public class PropertyCompareInfo extends CompareInfo {

    private String m_strPropertyID;

    public PropertyCompareInfo() {
        m_strPropertyID = "";
    }

    public PropertyCompareInfo(CompareInfo parentCompareInfo,
            CompareCategory compCat) {
        super(parentCompareInfo, compCat);
        m_strPropertyID = "";
    }

    public PropertyCompareInfo(CompareInfo parentCompareInfo,
            String strPropertyID, CompareCategory compCat) {
        super(parentCompareInfo, compCat);

        m_strPropertyID = strPropertyID;
    }

    @Override
    public String toString() {
        String str = "";
        // The category prefix is added only when a category other than NotAssigned is set and at
        // least one message is counted, so with zero messages the label starts at the display
        // name.
        if (get_Category() != CompareCategory.NotAssigned
                && super.get_MessageCount().intValue() > 0) {
            str = get_Category().toString() + " - ";
        }
        return str + super.get_DisplayName() + "[" + m_strPropertyID + "] - " + super.toString();
    }

    /**
     * @return the m_strPropertyID
     */
    public String get_PropertyID() {
        return m_strPropertyID;
    }

    /**
     * @param value
     *            the m_strPropertyID to set
     */
    public void set_PropertyID(String value) {
        this.m_strPropertyID = value;
    }

}
