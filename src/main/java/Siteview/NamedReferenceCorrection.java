/*
 * Carries one rename, or one referenced object, to the CorrectNamedReference calls of definitions.
 * The first constructor records a kind plus old and new names, which
 * SerializableDef.CheckFieldRefForNamedReferenceCorrection matches against field references. The
 * second constructor always sets the kind to Other and keeps a type with a reference value
 * instead. Definitions found along the way are gathered in a list without repeats.
 */
package Siteview;

import java.util.ArrayList;
import java.util.List;

import system.Type;

// one rename (or one referenced object) passed to CorrectNamedReference on every definition
public class NamedReferenceCorrection
{
	public enum ReferenceType
	{
		BusinessObject, Field, Token, Other
	}

	private ReferenceType m_TypeOfReference;
	private String m_strOldValue = "";
	private String m_strNewValue = "";
	private Type m_ObjectOfReference;
	private String m_strReferenceValue = "";
	private List<SerializableDef> m_alReferencedDefinitions = new ArrayList<SerializableDef>();

	public NamedReferenceCorrection(ReferenceType typeOfReference, String strOldValue, String strNewValue)
	{
		m_TypeOfReference = typeOfReference;
		m_strOldValue = strOldValue;
		m_strNewValue = strNewValue;
	}

	public NamedReferenceCorrection(Type objectOfReference, String strReferenceValue)
	{
		m_TypeOfReference = ReferenceType.Other;
		m_ObjectOfReference = objectOfReference;
		m_strReferenceValue = strReferenceValue;
	}

	public ReferenceType get_TypeOfReference()
	{
		return m_TypeOfReference;
	}

	public String get_OldValue()
	{
		return m_strOldValue;
	}

	public String get_NewValue()
	{
		return m_strNewValue;
	}

	public Type get_ObjectOfReference()
	{
		return m_ObjectOfReference;
	}

	public String get_ReferenceValue()
	{
		return m_strReferenceValue;
	}

	public void AddReferencedDefinition(SerializableDef def)
	{
		// Repeats are judged by identity (==), not equals, so two distinct objects with the same
		// id are both kept.
		for (SerializableDef d : m_alReferencedDefinitions)
			if (d == def)
				return;
		m_alReferencedDefinitions.add(def);
	}

	public List<SerializableDef> get_ReferencedDefinitions()
	{
		return m_alReferencedDefinitions;
	}
}
