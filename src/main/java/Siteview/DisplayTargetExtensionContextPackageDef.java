/*
 * Code extension context package definition whose CopyContents only delegates to the base copy,
 * adding nothing.
 */
package Siteview;

public class DisplayTargetExtensionContextPackageDef extends CodeExtensionContextPackageDef
{
    
    
    @Override
    protected void CopyContents (SerializableDef defSource, SerializableDef defOwner)
    {
        super.CopyContents(defSource, defOwner);

    }
    
    private class Tags
    {
    }
}
