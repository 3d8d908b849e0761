package Siteview;

public enum AlertType
{
}
