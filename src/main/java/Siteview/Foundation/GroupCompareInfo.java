/*
 * Extends CompareInfo with a group name that defaults to an empty string. The constructors hand
 * the parent and category to CompareInfo, and toString joins an optional category prefix, the
 * display name, the bracketed group name and the base class text.
 */
package Siteview.Foundation;

public class GroupCompareInfo extends CompareInfo {

    private String m_strGroupName;

    public GroupCompareInfo() {
        m_strGroupName = "";
    }

    public GroupCompareInfo(CompareInfo parentCompareInfo,
            CompareCategory compCat) {
        super(parentCompareInfo, compCat);
        m_strGroupName = "";
    }

    public GroupCompareInfo(CompareInfo parentCompareInfo,
            String strGroupName, CompareCategory compCat) {
        super(parentCompareInfo, compCat);

        m_strGroupName = strGroupName;
    }

    @Override
    public String toString() {
        String str = "";
        // The category prefix is added only when a category is assigned and the message count is
        // above zero, so with zero messages the label starts at the display name.
        if (get_Category() != CompareCategory.NotAssigned
                && super.get_MessageCount().intValue() > 0) {
            str = get_Category().toString() + " - ";
        }
        return str + super.get_DisplayName() + "[" + m_strGroupName + "] - " + super.toString();

    }

    /**
     * @return the m_strGroupName
     */
    public String get_GroupName() {
        return m_strGroupName;
    }

    /**
     * @param value
     *            the m_strGroupName to set
     */
    public void set_GroupName(String value) {
        this.m_strGroupName = value;
    }
}
