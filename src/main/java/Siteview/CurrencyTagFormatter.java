/*
 * Reformats a Siteview value through its own number format when the tag format's argument map
 * holds StdFormat, otherwise returning the input as given.
 */
package Siteview;

public  class  CurrencyTagFormatter implements ITagFormatter
{
        public  String  NoFormat  =  "NoFormat";
        public  String  StdFormat  =  "StdFormat";

		@Override
		public  Boolean  get_ApplyLast()
		{
			return  false;
		}
    
        @Override
        public SiteviewValue  Format(SiteviewValue   val,  TagFormat  format)  
        {
                SiteviewValue result = val;
                // A null format, null map or empty map skips formatting and returns val itself.
                if  (format  !=  null  &&  format.get_ArgumentMap()  !=  null  &&  format.get_ArgumentMap().get_Count()  >  0)
                {
                        if  (format.get_ArgumentMap().Contains("StdFormat"))
                        {
	                             if  (val.get_NumberFormat()  !=  null)
	  	                         {
	                                   // Formats the value's text, then wraps the formatted string
	                                   // in a new value.
	                                   result = new SiteviewValue(val.get_NumberFormat().Format(val.ToText()));
	  	                         } 
                        } 
                } 
                return  result;
        } 
}
