/*
 * Starts an HTTP server on loopback and checks TestConnection.TestServerConnection against it. A
 * base URL whose page and ServerInformation.rem object both answer passes with an empty error. A
 * page without the object, a port where nothing listens, and a malformed URL each fail with their
 * own message.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class JobC3TestServerConnectionTest
{
	@Test
	void jobC3_serverOnLoopbackAndAnAddressWhereNothingListens() throws Exception
	{
		// an application server on loopback: a web page at /siteview and its ServerInformation.rem object
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// /siteview and /other both serve a page, but only /siteview/ServerInformation.rem answers
		// the ServerTime and ServerType queries; anything else gets an empty 404.
		server.createContext("/", exchange ->
		{
			String query = exchange.getRequestURI().getQuery(), path = exchange.getRequestURI().getPath();
			String body = path.matches("/siteview|/other") ? "Siteview" : !path.equals("/siteview/ServerInformation.rem") ? null
				: "ServerTime".equals(query) ? "2024-05-01 10:00:00" : "ServerType".equals(query) ? "Application Server" : null;
			byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
			// A length of -1 tells HttpServer that no body follows.
			exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		String[] error = new String[1];
		TestConnection test = new TestConnection();
		try
		{
			String strBase = "http://127.0.0.1:" + server.getAddress().getPort();
			assertTrue(test.TestServerConnection(strBase + "/siteview", error));
			assertEquals("", error[0]);
			// a web server without the remote object
			assertFalse(test.TestServerConnection(strBase + "/other", error));
			assertEquals(Res.get_Default().GetString("TestConnection.UnableToConnect"), error[0]);
		}
		finally
		{
			server.stop(0);
		}

		int nFreePort;
		// Binding port 0 lets the system pick a free port, and closing the socket leaves nothing
		// listening there.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			nFreePort = socket.getLocalPort();
		}
		assertFalse(test.TestServerConnection("http://127.0.0.1:" + nFreePort + "/siteview", error));
		assertEquals(Res.get_Default().GetString("TestConnection.FailedToLocateWebServer"), error[0]);

		// a malformed address is a failed test with its reason, not an exception
		assertFalse(test.TestServerConnection("http://app server/siteview", error));
		assertTrue(error[0].startsWith("Invalid URI"), error[0]);
	}
}
