/*
 * Helpers for the business logic tests: a builder for reference defs, a library over given
 * definitions, and a round trip that writes a def to XML and reads it back through whichever
 * DeserializeCreate the caller passes.
 */
package Siteview.BusinessLogic;

import java.util.Objects;
import java.util.function.BiFunction;

import Siteview.DefRequest;
import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.IDefinition;
import Siteview.IDefinitionLibrary;
import Siteview.SerializableDef;

import system.Collections.ICollection;

// test fixture: references, a small library and a save/load through a class's DeserializeCreate
public class BlFixture
{
	/**
	 * Starts from a new editable ReferenceDef so the setters can run, then points it at the given
	 * class name and id.
	 */
	public static ReferenceDef ref(String strClassName, String strId)
	{
		ReferenceDef def = (ReferenceDef)ReferenceDef.DeserializeCreateNewForEditing("");
		def.set_DefClassName(strClassName);
		def.set_DefId(strId);
		return def;
	}

	// finds a definition by id or name; throws for anything else, as a database library does
	public static IDefinitionLibrary library(IDefinition... defs)
	{
		// Scans defs in the order given and returns the first whose id equals the request id or
		// whose name equals the request name. Objects.equals makes a null request name match a def
		// with a null name.
		return new IDefinitionLibrary()
		{
			public IDefinition GetDefinition(DefRequest request)
			{
				for (IDefinition def : defs)
				{
					if (def.get_Id().equals(request.get_Id()) || Objects.equals(def.get_Name(), request.get_Name()))
						return def;
				}
				throw new system.Exception("No such definition");
			}

			public IDefinition GetNewDefForEditing(DefRequest request)
			{
				return null;
			}

			public ICollection GetPlaceHolderList(DefRequest request)
			{
				return null;
			}
		};
	}

	/**
	 * The creator is always applied with a null parent.
	 */
	public static SerializableDef reload(DefinitionObject def, BiFunction<DefSerializer, SerializableDef, SerializableDef> create)
	{
		DefSerializer reader = new DefSerializer(false);
		reader.SetAsDeserializer(def.ToXml());
		return create.apply(reader, null);
	}
}
