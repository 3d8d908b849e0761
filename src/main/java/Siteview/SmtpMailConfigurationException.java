/*
 * Signals an SMTP server configuration problem, with its message looked up from default resources
 * under a fixed key.
 */
package Siteview;

import system.ApplicationException;

public class SmtpMailConfigurationException extends ApplicationException
{
    
    private String SMTPServerConfigException = "Mail.Exceptions.SMTPServerConfigurationException";

    public SmtpMailConfigurationException() 
    {
        super(Res.get_Default().GetString("Mail.Exceptions.SMTPServerConfigurationException"));
    }
}
