// Stands in for System.Deployment.Application.ApplicationDeployment (ClickOnce): network-deployed when the system property ACTIVATION_URI_PROPERTY gives the activation address.
package system.Deployment.Application;

import system.Uri;

public final class ApplicationDeployment
{
	public static final String ACTIVATION_URI_PROPERTY = "system.Deployment.Application.ActivationUri";
	private final Uri m_activationUri;

	private ApplicationDeployment(Uri activationUri)
	{
		m_activationUri = activationUri;
	}

	public static boolean get_IsNetworkDeployed()
	{
		String uri = System.getProperty(ACTIVATION_URI_PROPERTY);
		return uri != null && !uri.isEmpty();
	}

	public static ApplicationDeployment get_CurrentDeployment()
	{
		if (!get_IsNetworkDeployed())
		{
			// This throws system.Exception here, where .NET throws InvalidDeploymentException.
			throw new system.Exception("Application identity is not set.");
		}
		return new ApplicationDeployment(new Uri(System.getProperty(ACTIVATION_URI_PROPERTY)));
	}

	public Uri get_ActivationUri()
	{
		return m_activationUri;
	}
}
