// Stands in for the translator's static wrapper of System.Array members.
package clr.System;

public final class ArrayStaticWrapper
{
	private ArrayStaticWrapper()
	{
	}

	// Array.CopyTo(array, index): copies the whole source array into array starting at index.
	public static void CopyTo(Object sourceArray, Object array, int index)
	{
		// Too little room throws IndexOutOfBoundsException here, not .NET's ArgumentException.
		System.arraycopy(sourceArray, 0, array, index, java.lang.reflect.Array.getLength(sourceArray));
	}
}
