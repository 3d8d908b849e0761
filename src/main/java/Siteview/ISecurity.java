package Siteview;

// the signed-in user's security rights, handed in by the host (Siteview.Asd.SecurityGroup has these checks)
public interface ISecurity
{
	Boolean HasBusObRight(String strBusObName, int right);

	Boolean HasModuleItemRight(String strModuleItemSecurityName, int right);

	Boolean HasModuleItemRight(String strModuleSecurityName, String strModuleItemSecurityName, int right);
}
