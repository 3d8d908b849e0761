package Siteview;

import clr.compiler.ITypeableImplementable;

import system.MulticastDelegate;
import system.Reflection.MethodInfo;

/** 
 Method that can be used to provide the value to show in a cell when it requires a new value.
*/
public class CellDataRequestedHandler extends MulticastDelegate implements Cloneable, ITypeableImplementable
{
    public CellDataRequestedHandler(Object object, MethodInfo method)
    {
            super(object, method);
    }


}
