/*
 * Models a paging request that fetches either a page by index or a page matching a search
 * criterion (a field name, a value and a category), alongside a PagingInfo. The constructors are
 * private, so code outside the class gets instances only from the two static factories or from
 * Clone. Clone makes a copy that gets its own clones of the PagingInfo and the criteria, while the
 * request type is copied directly.
 */
package Siteview;

import system.ICloneable;

public class PagingRequest implements system.ICloneable
{
    private PagingRequest.PagingSearchCriteria m_PagingCriteria;

    private PagingInfo m_PagingInfo;

    private PagingRequest.PagingRequestType m_type;

    private PagingRequest()
    {

    }

    private PagingRequest(PagingRequest.PagingRequestType type, PagingInfo pagingInfo)
    {
        this.m_type = type;
        this.m_PagingInfo = pagingInfo;
    }

    /**
     * Chains to the two-argument constructor so both request kinds set the type and the paging
     * info the same way.
     */
    private PagingRequest(PagingRequest.PagingRequestType type, PagingInfo pagingInfo, PagingRequest.PagingSearchCriteria PagingCriteria)
    {
        this(type, pagingInfo);
        this.m_PagingCriteria = PagingCriteria;
    }

    @Override
    public Object Clone()
    {
        PagingRequest request = new PagingRequest();
        request.set_Type(this.get_Type());

        // A null PagingInfo stays null in the copy instead of being dereferenced, and the same
        // goes for the criteria below.
        if (this.get_PagingInfo() != null)
        {
            request.set_PagingInfo((PagingInfo) this.get_PagingInfo().Clone());
        }

        if (this.get_PagingCriteria() != null)
        {
            request.set_PagingCriteria((PagingRequest.PagingSearchCriteria) this.get_PagingCriteria().Clone());
        }
        return request;
    }

    public static PagingRequest CreateRequestToGetDataByCriteria(PagingInfo pagingInfo, PagingRequest.PagingSearchCriteria PagingCriteria)
    {
        return new PagingRequest(PagingRequestType.GetPageByCriteria, pagingInfo, PagingCriteria);
    }

    public static PagingRequest CreateRequestToGetDataByIndex(PagingInfo pagingInfo)
    {
        // Index requests leave the criteria null, so Clone skips copying it.
        return new PagingRequest(PagingRequestType.GetPageByIndex, pagingInfo);
    }

    public PagingRequest.PagingSearchCriteria get_PagingCriteria()
    {
        return m_PagingCriteria;
    }
    public void set_PagingCriteria(PagingRequest.PagingSearchCriteria value){ m_PagingCriteria = value;}

    public PagingInfo get_PagingInfo()
    {
        return m_PagingInfo;
    }
    public void set_PagingInfo(PagingInfo value) { m_PagingInfo = value;}

    public PagingRequestType get_Type()
    {
        return m_type;
    }
    public void set_Type(PagingRequestType value){ m_type = value;}

   
    public static class PagingSearchCriteria implements ICloneable
    {
        // default search category
        private int m_category = 2;
        /**
         * Defaults to an empty string rather than null when built with the no-argument
         * constructor.
         */
        private String m_sFieldName = "";
        private Object m_value;

        public PagingSearchCriteria()
        {

        }

        public PagingSearchCriteria(String sFieldName, Object oValue, int category)
        {
            this.m_sFieldName = sFieldName;
            this.m_value = oValue;
            this.m_category = category;
        }

        @Override
        public Object Clone()
        {
            PagingRequest.PagingSearchCriteria criteria = new PagingRequest.PagingSearchCriteria();
            criteria.m_sFieldName = this.m_sFieldName;
            // Only the reference is copied, so the clone and the original share the same value
            // object.
            criteria.m_value = this.m_value;
            criteria.m_category = this.m_category;
            return criteria;
        }

        public int get_Category()
        {
            return m_category;
        }

        public String get_FieldName()
        {
            return m_sFieldName;
        }

        public Object get_Value()
        {
            return m_value;
        }
    }

    /**
     * The factories pair GetPageByIndex with no criteria and GetPageByCriteria with the criteria
     * they were given.
     */
    public enum PagingRequestType
    {
        GetPageByIndex,
        GetPageByCriteria,

    }
}
