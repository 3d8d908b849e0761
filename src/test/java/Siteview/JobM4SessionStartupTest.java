/*
 * Checks client start-up helpers: the shared ClientSessionBridge, which passes reconnect messages
 * to a registered broker, the URL parameters that DeploymentHelper reads from the activation URI
 * property, and the server configuration section parser.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import system.Deployment.Application.ApplicationDeployment;

class JobM4SessionStartupTest
{
	@Test
	void jobM4_reconnectUrlParametersAndConfigurationSection()
	{
		ClientSessionBridge bridge = ClientSessionBridge.get_Instance();
		// With no broker registered, Reconnect answers false.
		bridge.RegisterBroker(null);
		assertFalse(bridge.Reconnect("lost"));
		// The broker decides by message, so only "lost" is accepted.
		bridge.RegisterBroker(msg -> msg.equals("lost"));
		assertTrue(bridge.Reconnect("lost"));
		assertFalse(bridge.Reconnect("other"));

		// The bare "flag" has no "=" and is left out of the resulting map.
		System.setProperty(ApplicationDeployment.ACTIVATION_URI_PROPERTY, "http://127.0.0.1/app/Siteview.application?user=jo&db=Main&flag");
		try
		{
			Map<String, String> parms = new DeploymentHelper().get_URLParameters();
			assertEquals(Map.of("user", "jo", "db", "Main"), parms);
		}
		finally
		{
			// The property is global to the JVM, so it is cleared even when an assertion fails.
			System.clearProperty(ApplicationDeployment.ACTIVATION_URI_PROPERTY);
		}
		assertTrue(new DeploymentHelper().get_URLParameters().isEmpty());

		// Child elements map onto properties, and Port is parsed to an int.
		SiteviewServerConfiguration config = (SiteviewServerConfiguration)new SiteviewServerSectionHandler().Create(null, null,
			JobM3PagingSearchOrderByTest.Load("<SiteviewServerConfiguration><ConnectionName>Main</ConnectionName><Port>8080</Port></SiteviewServerConfiguration>"));
		assertEquals("Main", config.get_ConnectionName());
		assertEquals(8080, config.get_Port());
	}

	@Test
	void badConfigurationSectionThrowsSiteviewException()
	{
		SiteviewException ex = assertThrows(SiteviewException.class,
			() -> new SiteviewServerSectionHandler().Create(null, null, JobM3PagingSearchOrderByTest.Load("<siteviewServer />")));
		assertEquals(Res.get_Default().GetString("ApplicationServer.Configuration"), ex.getMessage());
	}
}
