/*
 * Event payload that describes an alert: its type, an optional message, the associated exception,
 * whether it can be dismissed, and its setting category. The values are set through one of three
 * constructors, and each one can be replaced afterwards through its setter.
 */
package Siteview;

import system.EventArgs;

public class AlertRaisedEventArgs extends EventArgs
{
  private AlertSettingCategory m_alertSettingCategory;
  private AlertType m_AlertType;
  private system.Exception m_exception;
  /**
   * Defaults to false, and only the five-argument constructor sets it, so alerts built with the
   * shorter constructors are not dismissible unless set_Dismissible is called.
   */
  private Boolean m_IsDismissible = Boolean.valueOf(false);
  private String m_strMessage;

  /**
   * The message and the setting category stay null with this constructor.
   */
  public AlertRaisedEventArgs(AlertType alertType, system.Exception ex)
  {
    this.m_AlertType = alertType;
    this.m_exception = ex;
  }

  public AlertRaisedEventArgs(String strMessage, AlertType alertType, system.Exception ex)
  {
    this.m_strMessage = strMessage;
    this.m_AlertType = alertType;
    this.m_exception = ex;
  }

  public system.Exception get_AssociatedException() {
    return this.m_exception;
  }

  public void set_AssociatedException(system.Exception value) {
    this.m_exception = value;
  }

  public Boolean get_Dismissible() {
    return this.m_IsDismissible;
  }

  public void set_Dismissible(Boolean value) {
    this.m_IsDismissible = value;
  }

  public String get_Message() {
    return this.m_strMessage;
  }

  public void set_Message(String value) {
    this.m_strMessage = value;
  }

  public AlertSettingCategory get_SettingCategory() {
    return this.m_alertSettingCategory;
  }

  public void set_SettingCategory(AlertSettingCategory value) {
    this.m_alertSettingCategory = value;
  }

  public AlertType get_Type() {
    return this.m_AlertType;
  }

  public void set_Type(AlertType value) {
    this.m_AlertType = value;
  }

  /**
   * Passing a null IsDismissible overwrites the false default with null, and get_Dismissible then
   * returns that null.
   */
  public AlertRaisedEventArgs(String strMessage, AlertType alertType, system.Exception ex, Boolean IsDismissible, AlertSettingCategory alertSettingCategory)
  {
    this.m_strMessage = strMessage;
    this.m_AlertType = alertType;
    this.m_exception = ex;
    this.m_IsDismissible = IsDismissible;
    this.m_alertSettingCategory = alertSettingCategory;
  }
}
