/*
 * Collects the query-string parameters of the network deployment's activation address into a
 * key/value map when a helper is constructed. The constructor parses the address and stores the
 * map in a static field, so every instance reads the same map and each new instance replaces it.
 * When the application is not network deployed, the stored map is empty.
 */
package Siteview;

import java.util.HashMap;
import java.util.Map;

import system.Uri;
import system.Deployment.Application.ApplicationDeployment;

public final class DeploymentHelper
{
    /**
     * Static, so it is shared by all instances; it is null until a constructor first runs.
     */
    private static Map<String,String> m_dURLParms;
    
    public DeploymentHelper()
    {
         set_URLParameters(GetQueryStringParametersCollection());
    }
    private Map<String,String> GetQueryStringParametersCollection()
    {
        Map<String,String> dicURLParms = new HashMap<String,String>();
        if(ApplicationDeployment.get_IsNetworkDeployed())
        {
            try
            {
                // Splits the query on '&', so '?a=1&b=2&a=3' yields '?a=1', 'b=2' and 'a=3', which
                // the loop turns into {a=1, b=2}.
                String[] strURLParms = new Uri(ApplicationDeployment.get_CurrentDeployment().get_ActivationUri().get_AbsoluteUri()).get_Query().trim().split("&");
                if (strURLParms != null)
                {
                    Boolean isFirstPass = true;
                    for (String keyValuePair : strURLParms) 
                    {
                        // Only the first two pieces are used, so 'a=b=c' stores the value 'b'.
                        String[] keyValue = keyValuePair.split("=");
                        if(keyValue != null)
                        {
                            if (isFirstPass)
                            {
                                isFirstPass = false;
                                // The first parameter still carries the leading '?' of the query
                                if (keyValue[0].contains("?") && keyValue.length > 1)
                                {
                                    keyValue = new String[]{StringUtils.Trim(keyValue[0],"?"), keyValue[1]};
                                }
                            }
                            // A repeated key keeps its first value, and a key with no '=' is
                            // dropped.
                            if (dicURLParms.get(keyValue[0]) == null)
                            {
                                if (keyValue.length > 1)
                                {
                                    dicURLParms.put(keyValue[0], keyValue[1]);
                                }
                            }
                        }
                    }
                }                
            }            
            catch (system.Exception ex)
            {
                throw new system.Exception("Parsing the URL parameters", ex);
            }
        }
        return dicURLParms;
    }
    public Map<String,String> get_URLParameters() 
    {
        return m_dURLParms; 
    }
    public void set_URLParameters(Map<String,String> value) 
    {
        m_dURLParms = value; 
    }
}
