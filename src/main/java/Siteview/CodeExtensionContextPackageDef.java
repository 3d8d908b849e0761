package Siteview;

// base of the packages of context handed to code extensions
public abstract class CodeExtensionContextPackageDef extends SerializableDef
{
}
