/*
 * Extends the ISecurity checks with the editable rights of a group: rights on business objects,
 * their fields, relationships, module items and typed objects, KB rights on paths, plus roles,
 * security criteria and extended string settings. Rights are passed as int values. Most kinds of
 * right have Set, Remove and Has members, and business objects, fields and relationships also have
 * Reset and UseDefault members. Default rights exist both globally and per business object.
 */
package Siteview;

import Siteview.Xml.ModuleItemRightCategory;
import Siteview.Xml.SecurityCategory;

import system.Collections.ICollection;
import system.Collections.IDictionaryEnumerator;

/** A security group: the rights of its members on business objects, fields, relationships, modules and objects. */
public interface ISecurityGroup extends ISecurity
{
	/**
	 * A KB right pairs a path with an int right; ClearKBRights empties them and get_KBRightList
	 * reads them back, as ClearRoles and get_RoleList do for roles.
	 */
	void AddKBRight(String strPath, int kbRight);
	void AddRole(String strRole);
	void ClearKBRights();
	void ClearRoles();
	ISecurityGroup CopyForEdit();
	/**
	 * Rights sets are addressed by a SecurityCategory and a set name; DeleteRightsSetItem removes
	 * one named item inside such a set.
	 */
	void DeleteRightsSet(SecurityCategory category, String strRightsSetName);
	void DeleteRightsSetItem(SecurityCategory category, String strRightsSetName, String strRightsSetItemName);
	IBusObSecurity GetBusObSecurity(String strBusObName);
	/**
	 * Extended securities are string values keyed by category, owner name and extended-security
	 * name; this enumerates the entries for one owner, while GetExtendedSecurity reads a single
	 * value.
	 */
	IDictionaryEnumerator GetExtendedSecurities(SecurityCategory category, String strName);
	String GetExtendedSecurity(SecurityCategory category, String strName, String strExtendedSecurityName);
	/**
	 * Module-item lookups take a module security name and an item security name, and return that
	 * item's text, alias or right category.
	 */
	String GetModuleItemDescription(String strModuleSecurityName, String strModuleItemSecurityName);
	String GetModuleItemFalseVerb(String strModuleSecurityName, String strModuleItemSecurityName);
	ModuleItemRightCategory GetModuleItemRightCategory(String strModuleSecurityName, String strModuleItemSecurityName);
	String GetModuleItemSecurityAlias(String strModuleSecurityName, String strModuleItemSecurityName);
	String[] GetModuleItemSecurityNames(String strModuleSecurityName);
	String GetModuleItemTrueVerb(String strModuleSecurityName, String strModuleItemSecurityName);
	String GetModuleItemViewVerb(String strModuleSecurityName, String strModuleItemSecurityName);
	String GetSecurityCriteria(String strBusObName);
	Boolean HasAccessSecurityGroupRight(int right);
	Boolean HasBusObFieldDefaultRight(String strBusObName, int right);
	Boolean HasBusObFieldRight(String strBusObName, String strFieldName, int right);
	/**
	 * Reports several business-object rights in one call through Boolean arrays used as output
	 * slots; the void relationship overload below does the same for view, add, edit and delete.
	 */
	void HasBusObRights(String strBusObName, Boolean[] bView, Boolean[] bAdd, Boolean[] bEdit, Boolean[] bDelete, Boolean[] bCanEditInFinalState, Boolean[] bCanChangeFromFinalToRecallState, Boolean[] bCanLinkInFinalState);
	Boolean HasDefaultBusObFieldRight(int right);
	Boolean HasDefaultBusObRight(int right);
	Boolean HasDefaultRelationshipRight(int right);
	/**
	 * Object rights are keyed by an object id together with an object type, while type default
	 * rights are keyed by the type alone.
	 */
	Boolean HasObjectRight(String strObjectId, String strObjectType, int right);
	Boolean HasRelationshipRight(String strRelationshipName, int right);
	void HasRelationshipRight(String strRelationshipName, Boolean[] bView, Boolean[] bAdd, Boolean[] bEdit, Boolean[] bDelete);
	Boolean HasTypeDefaultRight(String strObjectType, int right);
	void RemoveBusObFieldDefaultRight(String strBusObName, int right);
	void RemoveBusObFieldRight(String strBusObName, String strFieldName, int right);
	void RemoveBusObRight(String strBusObName, int right);
	void RemoveDefaultBusObFieldRight(int right);
	void RemoveDefaultBusObRight(int right);
	void RemoveDefaultRelationshipRight(int right);
	void RemoveExtendedSecurity(SecurityCategory category, String strName, String strExtendedSecurityName);
	void RemoveModuleItemRight(String strModuleSecurityName, String strModuleItemSecurityName, int right);
	void RemoveObjectRight(String strObjectId, String strObjectType, int right);
	void RemoveRelationshipRight(String strRelationshipName, int right);
	void RemoveRole(String strRole);
	void RemoveSecurityCriteria(String strBusObName);
	void RemoveTypeDefaultRight(String strObjectType, int right);
	/**
	 * The Reset methods take only the name of a business object, field or relationship, with no
	 * right argument, unlike the Remove methods, each of which names one right.
	 */
	void ResetBusObRights(String strBusObName);
	void ResetDefaultFieldRights(String strBusObName);
	void ResetFieldRights(String strBusObName, String strFieldName);
	void ResetRelationshipRights(String strRelationshipName);
	void SetBusObFieldDefaultRight(String strBusObName, int right);
	void SetBusObFieldRight(String strBusObName, String strFieldName, int right);
	void SetBusObRight(String strBusObName, int right);
	void SetDefaultBusObFieldRight(int right);
	void SetDefaultBusObRight(int right);
	void SetDefaultRelationshipRight(int right);
	void SetExtendedSecurity(SecurityCategory category, String strName, String strExtendedSecurityName, String strExtendedSecurityValue);
	void SetModuleItemRight(String strModuleSecurityName, String strModuleItemSecurityName, int right);
	void SetObjectRight(String strObjectId, String strObjectType, int right);
	void SetRelationshipRight(String strRelationshipName, int right);
	void SetSecurityCriteria(String strBusObName, String strSecurityCriteria);
	void SetTypeDefaultRight(String strObjectType, int right);
	Boolean UseDefaultBusObFieldRights(String strBusObName);
	Boolean UseDefaultBusObRights(String strBusObName);
	Boolean UseDefaultFieldRights(String strBusObName, String strFieldName);
	Boolean UseDefaultRelationshipRights(String strRelationshipName);
	Boolean UseTypeDefaultRight(String strObjectId, String strObjectType);
	Boolean get_Encrypted();
	Boolean get_IsAdministrator();
	ICollection get_KBRightList();
	ICollection get_RoleList();
}
