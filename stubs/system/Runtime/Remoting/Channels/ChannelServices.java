// Stands in for System.Runtime.Remoting.Channels.ChannelServices: the registered client channels, and the proxies
// (Activator.GetObject) whose calls go through them.
package system.Runtime.Remoting.Channels;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import system.Runtime.Remoting.Channels.Http.HttpClientChannel;
import system.Runtime.Remoting.RemotingException;

public final class ChannelServices
{
	private static final List<HttpClientChannel> s_channels = new ArrayList<>();

	private ChannelServices()
	{
	}

	public static synchronized void RegisterChannel(HttpClientChannel chnl)
	{
		for (HttpClientChannel registered : s_channels)
		{
			if (registered.get_ChannelName().equals(chnl.get_ChannelName()))
			{
				throw new RemotingException("The channel '" + chnl.get_ChannelName() + "' is already registered.");
			}
		}
		s_channels.add(chnl);
	}

	public static synchronized void UnregisterChannel(HttpClientChannel chnl)
	{
		if (!s_channels.remove(chnl))
		{
			throw new RemotingException("Tried to unregister channel '" + chnl.get_ChannelName() + "' which was not registered.");
		}
	}

	// Java bridge: a proxy for the object at url; each member call goes through the first registered channel
	public static Object GetProxy(Class<?> type, String url)
	{
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) ->
		{
			HttpClientChannel chnl;
			synchronized (ChannelServices.class)
			{
				if (s_channels.isEmpty())
				{
					throw new RemotingException("This remoting proxy has no channel sink which means either the server has no registered server channels that are listening, or this application has no suitable client channel to talk to the server.");
				}
				chnl = s_channels.get(0);
			}
			return chnl.Invoke(url, method.getName().replaceFirst("^get_", ""));
		});
	}
}
