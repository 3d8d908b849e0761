package Siteview.Api;

import Siteview.PlaceHolder;

import clr.System.StringStaticWrapper;

import system.Collections.IComparer;

public class PlaceHolderComparer implements IComparer
{
	/// <summary>
	/// Vergleicht zwei PlaceHolder-Objekte anhand ihres Alias.
	/// </summary>
	/// <param name="x">Das erste Objekt.</param>
	/// <param name="y">Das zweite Objekt.</param>
	/// <returns>Das Ergebnis des Alias-Vergleichs; 0, wenn eines der Objekte null ist.</returns>
	@Override
	public int Compare (Object x, Object y)
	{
		Integer num = 0;
		PlaceHolder xHolder = (PlaceHolder)x;
		PlaceHolder yHolder = (PlaceHolder)y;
		if(xHolder != null && yHolder != null)
		{
			num = StringStaticWrapper.Compare(xHolder.get_Alias(), yHolder.get_Alias());
		}
		return num;
	}
}
