package Siteview.Presentation;

import Siteview.DefSerializer;
import Siteview.Res;
import Siteview.Xml.FontSource;
import Siteview.Xml.XmlFontSource;
import Siteview.Xml.XmlWrapper;
import Siteview.XmlUtils;

import clr.System.StringStaticWrapper;

import system.ArgumentException;
import system.Convert;
import system.Drawing.Font;
import system.Drawing.FontFamily;
import system.Globalization.CultureInfo;
import system.Xml.XmlElement;

/**
 * Converts fonts between the key form "family#size#styles", Font objects, and the serializer and
 * XML forms of a definition.
 */
public class FontDef
{
	public FontDef()
	{
	}
	public String Monospace = "Monospace";
	public String SansSerif = "SansSerif";
	public String Serif = "Serif";
	public void AssignDefaultValues()
	{
	}
  protected static String BuildKeyFromSerialDetails(DefSerializer serial)
  {
    //Retrieves the font family, size and style from the <fontdetails> node in
    //the definition and converts the values into a font key
    String fontFamily = "";
    String fontSize = "";
    String fontStyle = "";
    
    var sb = new system.Text.StringBuilder();
    
	  String[] familyValue;
	familyValue = new String[1];
	serial.GetGeneralProperty("FontDetails", "Family", familyValue);
	  fontFamily = familyValue[0];
	  
	  String[] sizeValue;
	sizeValue = new String[1];
	serial.GetGeneralProperty("FontDetails", "Size", sizeValue);
	  fontSize = sizeValue[0];
	  
	  
	  String[] styleValue;
	styleValue = new String[1];
	serial.GetGeneralProperty("FontDetails", "Style", styleValue);
	  fontStyle = styleValue[0];
	  
    
    // The key is family#size# followed by style letters in the fixed order B,U,I,S,O. For example
    // Family "Verdana", Size "9" and Style "Italic, Bold" give "Verdana#9#BI".
    sb.AppendFormat("{0}#{1}#", fontFamily, fontSize);
    // Upper-casing makes the match case-insensitive. Matching is by substring, so the trailing ",
    // " separators written by the writers below do not matter.
    fontStyle = fontStyle.toUpperCase();
    if (fontStyle.indexOf("BOLD") >= 0)
      sb.Append("B");
    if (fontStyle.indexOf("UNDERLINE") >= 0)
      sb.Append("U");
    if (fontStyle.indexOf("ITALIC") >= 0)
      sb.Append("I");
    if (fontStyle.indexOf("STRIKEOUT") >= 0)
      sb.Append("S");
    if (fontStyle.indexOf("OVERLINE") >= 0)
      sb.Append("O");
	return sb.toString();
  }
  
  protected static String BuildKeyFromXmlDetails(XmlElement xeFontDetails)
  {
    var sb = new system.Text.StringBuilder();
    String fontStyle;
    String fontSize;
    String fontFamily;
    
    fontFamily = xeFontDetails.GetAttribute("Family");
    fontSize = xeFontDetails.GetAttribute("Size");
    // XmlElement.GetAttribute returns an empty string for a missing attribute, so a missing Style
    // still yields a key ending in "#".
    fontStyle = xeFontDetails.GetAttribute("Style");
    
    sb.AppendFormat("{0}#{1}#", fontFamily, fontSize);
    fontStyle = fontStyle.toUpperCase();
    if (fontStyle.indexOf("BOLD") >= 0)
      sb.Append("B");
    if (fontStyle.indexOf("UNDERLINE") >= 0)
      sb.Append("U");
    if (fontStyle.indexOf("ITALIC") >= 0)
      sb.Append("I");
    if (fontStyle.indexOf("STRIKEOUT") >= 0)
      sb.Append("S");
    if (fontStyle.indexOf("OVERLINE") >= 0)
      sb.Append("O");
	return sb.toString();
  }
  
  private static String ConvertFontStyle(int nFontStyle)
  {
    //Builds the string {B,I,U,S} from a fonts style
    
    var sb = new system.Text.StringBuilder();
    // These bits match the ones FontFromKey sets, so KeyFromFont followed by FontFromKey keeps
    // bold, underline, italic and strikeout.
    if ((nFontStyle & 1) == 1)
		sb.Append("B");
    if ((nFontStyle & 4) == 4)
		sb.Append("U");
    if ((nFontStyle & 2) == 2)
		sb.Append("I");
    if ((nFontStyle & 8) == 8)
		sb.Append("S");
    return sb.toString();
  }
  
  protected static FontFamily DetermineFontFamily(String strFamilies)
  {
    //Determines the first valid font family from the comma-separated string
    //Suitable for use with a CSS font-family list of fallback values
    //e.g arial,sans-serif  returns arial, if arial is not present on the system sans-serif is returned,
    // if that too is not available the generic sans serif family is used
    var sFamilies = strFamilies.split(",");
    FontFamily ff = null;
    
    // Candidates are tried in list order and the first one that resolves wins.
    for(var f : sFamilies)
    {
      
      // Generic names are resolved before anything is constructed, so "Serif" maps to the
      // platform's generic serif family.
      ff = GetGenericFamily(f);
      if (ff == null)
      {
        try
        {
          // The FontFamily constructor throws for a family that is not installed. Catching it lets
          // the next candidate be tried.
          ff = new FontFamily(f);
        }
        catch (system.Exception e)
        {
          ff = null;
        }
       
      }
      
      if (ff != null)
      {
        break;
      }
    }
    
    if (ff == null)
    {
      ff = FontFamily.get_GenericSansSerif();
    }
    return ff;
  }
  
  public static Font FontFromKey (String strFontKey)
  {
    //Takes a string containing the '#' separated list of a fonts attributes e.g Verdana#9#B
    //and returns a Font object with those attributes.
    
    
    if (strFontKey == null || strFontKey == "")
    {
      // A missing key gives the same Serif 12 regular font as the failure path below.
      return new Font(DetermineFontFamily("Serif"), 12.0F, 0, 0);
    }
    try
    {
      String[] strArray;
      // String.split drops trailing empty strings, so "Verdana#9#" gives two elements and the font
      // has no style.
      strArray = strFontKey.split("#");
      float sz = 0;
      // style bits: 1 bold, 2 italic, 4 underline, 8 strikeout
      int fs = 0;
      
      // This throw lands in the catch below, so a short key yields the default font instead of an
      // exception.
      if (strArray.length < 2)
      {
        throw new ArgumentException(Res.get_Default().GetString("FontDef.InsufficientKeyArgs"), "strFontKey");
      }
      // The invariant culture makes "9.5" parse the same in every locale. An unparsable size
      // throws and falls back to Serif 12.
      sz = (float)Convert.ToDouble(strArray[1], CultureInfo.get_InvariantCulture());
      if (strArray.length >= 3)
      {
        if (strArray[2].indexOf("B") >= 0)
        {
          // For example "BI" gives 1|2 = 3.
          fs = fs | 1;
        }
        if (strArray[2].indexOf("U") >= 0)
        {
          fs = fs | 4;
        }
        if (strArray[2].indexOf("I") >= 0)
        {
          fs = fs | 2;
        }
        if (strArray[2].indexOf("S") >= 0)
        {
          fs = fs | 8;
        }
        if (fs == 0)
        {
          fs = 0;
        }
      }
      
      return new Font(DetermineFontFamily(strArray[0]), sz, fs, 0);
    }
    catch (system.Exception e)
    {
      return new Font(DetermineFontFamily("Serif"), 12.0F, 0, 0);
    }
  }
  
  
  public static void FontInfoFromSerial(DefSerializer serial, FontSource[] fontSource, String[] strFontKey)
  {
    //Retrieves the font information from the serializer of the containing definition and translates it
    //into a font source and key.
    //If the category describes a system/user font the name/key of the font is returned
    
    //return required values (note keyword "out" would make this unnecessary)
    fontSource[0] = XmlFontSource.XmlFontSourceToFontSource(serial.get_Category());
    // Both outputs are set before branching, so an unmatched source still leaves an empty key.
    strFontKey[0] = "";
    
    
    if (fontSource[0] == FontSource.Default)
    {
      //value of the return variable would actually be ignored in this case
      strFontKey[0] = "";
      return;
    }
    else if (fontSource[0] == FontSource.Specified)
    {
      strFontKey[0] = BuildKeyFromSerialDetails(serial);
      return;
    }
    else if (fontSource[0] == FontSource.SystemDefined || fontSource[0] == FontSource.User)
    {
      
	  String[] coreValue;
	coreValue = new String[1];
	serial.GetCoreProperty(coreValue);
	  strFontKey[0] = coreValue[0];
	  
      return;
      
    }
  }
  
  public static void FontInfoFromXml(XmlElement xeFont, FontSource[] fontSource, String[] strFontKey)
  {
    //Retrieves the font information from the XML node of the containing definition and translates it
    //into a font source and key.
    //If the category describes a system/user font the name/key of the font is returned
    
	  String categoryValue;
	categoryValue = xeFont.GetAttribute("Category");
	String strType =  categoryValue;
    
    fontSource[0] = XmlFontSource.XmlFontSourceToFontSource(strType);
    strFontKey[0] = "";
    XmlElement xeFontDetails;
    
    if (fontSource[0] == FontSource.Default)
    {
      //value of the return variable would actually be ignored in this case
      strFontKey[0] = "";
      return;
    }
    else if (fontSource[0] == FontSource.Specified)
    {
      xeFontDetails = XmlUtils.GetElementAsElement(xeFont, "FontDetails");
      // A Specified font without a FontDetails element is downgraded to Default with an empty key,
      // so Specified is never returned without a key.
      if (xeFontDetails == null)
      {
        fontSource[0] = FontSource.Default;
        return;
      }
      strFontKey[0] = BuildKeyFromXmlDetails(xeFontDetails);
      return;
    }
    else if (fontSource[0] == FontSource.SystemDefined || fontSource[0] == FontSource.User)
    {
      // This reads the text that WriteFontInfoToXml writes for system and user fonts.
      strFontKey[0] = xeFont.get_InnerText();
      return;
      
    }
  }
  
  
  public static void FontInfoToSerial(DefSerializer serial, FontSource fontSource, String strFontKey)
  {
    //Writes the category and, depending on the source, the font details or the font key to the serializer
    serial.set_Category(XmlFontSource.FontSourceToXmlFontSource(fontSource));
    
    if (fontSource == FontSource.Default)
    {
    }
    else if (fontSource == FontSource.Specified)
    {
      SerializeDetailsFromKey(serial, strFontKey);
    }
    else if (fontSource == FontSource.SystemDefined || fontSource == FontSource.User)
    {
      serial.SetCoreProperty(strFontKey);
    }
  }
  
  protected static FontFamily GetGenericFamily(String strFamily)
  {
    //Gets an instance of FontFamily for a supported generic font family (case-insensitive) or null if unknown or unsupported
    
    if (StringStaticWrapper.Compare(strFamily, "Monospace", true) == 0)
    {
      return FontFamily.get_GenericMonospace();
    }
    else if (StringStaticWrapper.Compare(strFamily, "Serif", true) == 0)
    {
      return FontFamily.get_GenericSerif();
    }
    else if (StringStaticWrapper.Compare(strFamily, "SansSerif", true) == 0)
    {
      return FontFamily.get_GenericSansSerif();
    }
    return null;
  }
  
  public static String KeyFromFont(Font font)
  {
    //Takes an instance of system.Drawing.Font object 
    //and returns a string containing the '#' separated list of a fonts attributes e.g Verdana#9#B
    //The order of the attributes is font family, size, style.
    //The style attribute allows any combination of characters [B,I,U,S].
    
    String[] arrAttributes = { "", "", "" };
    if (font != null)
    {
      arrAttributes[0] = font.get_FontFamily().get_Name();
      // Trailing zeros are stripped, so 9.0 becomes "9" and 9.5 stays "9.5". toPlainString keeps
      // 10 as "10" rather than "1E+1".
      arrAttributes[1] = new java.math.BigDecimal(Float.toString(font.get_Size())).stripTrailingZeros().toPlainString();
      arrAttributes[2] = ConvertFontStyle(font.get_Style());
    }
    // A null font gives "##". FontFromKey splits that into no elements and so returns the Serif 12
    // default.
    String strKey = String.format("%s#%s#%s", arrAttributes[0], arrAttributes[1], arrAttributes[2]);
    return strKey;
  }
  
  protected static void SerializeDetailsFromKey(DefSerializer serial, String strFontKey)
  {
    String[] strArray;
    // Unlike FontFromKey, a key with fewer than two parts throws to the caller here.
    strArray = strFontKey.split("#");
    
    if (strArray.length < 2)
    {
      throw new ArgumentException(Res.get_Default().GetString("FontDef.InsufficientKeyArgs"), "strFontKey");
    }
    
    serial.SetGeneralProperty("FontDetails", "Family", strArray[0]);
    serial.SetGeneralProperty("FontDetails", "Size", strArray[1]);
    
    var sb = new system.Text.StringBuilder();
    if (strArray.length >= 3)
    {
      if (strArray[2].indexOf("B") >= 0)
      {
        // Styles are written as "BOLD, ITALIC, " including the trailing separator. A key with no
        // style part writes an empty Style.
        sb.AppendFormat("{0}, ", "BOLD");
      }
      if (strArray[2].indexOf("U") >= 0)
      {
        sb.AppendFormat("{0}, ", "UNDERLINE");
      }
      if (strArray[2].indexOf("I") >= 0)
      {
        sb.AppendFormat("{0}, ", "ITALIC");
      }
      if (strArray[2].indexOf("S") >= 0)
      {
        sb.AppendFormat("{0}, ", "STRIKEOUT");
      }
      if (strArray[2].indexOf("O") >= 0)
      {
        sb.AppendFormat("{0}, ", "OVERLINE");
      }
    }
    
    serial.SetGeneralProperty("FontDetails", "Style", sb.toString());
  }
  
  
  
  public static void WriteFontInfoToXml(XmlWrapper wrapper, FontSource fontSource, String strFontKey)
  {
    String strParentTag = wrapper.GetCurrentTag();
    // Opens a Font element under the current tag. Category must be written before any text
    // content, because XmlWriter rejects attributes after content.
    wrapper.SetTagDepth(new Object[]{"Font", strParentTag});
    
    wrapper.get_XmlWriter().WriteAttributeString("Category", XmlFontSource.FontSourceToXmlFontSource(fontSource));
    
    if (fontSource == FontSource.Specified)
    {
      WriteXmlDetailsFromKey(wrapper, strFontKey);
    }
    else if (fontSource == FontSource.SystemDefined || fontSource == FontSource.User)
    {
      wrapper.get_XmlWriter().WriteString(strFontKey);
    }
    
    
    // Returns to the parent tag so the caller continues at its own depth.
    wrapper.SetTagDepth(new Object[]{strParentTag});
    
  }
  
  protected static void WriteXmlDetailsFromKey(XmlWrapper wrapper, String strFontKey)
  {
    String[] strArray;
    strArray = strFontKey.split("#");
    if (strArray.length < 2)
    {
      throw new ArgumentException(Res.get_Default().GetString("FontDef.InsufficientKeyArgs"), "strFontKey");
    }
    
    // FontDetails is nested inside Font. The reset to the parent tag in WriteFontInfoToXml follows
    // this call.
    wrapper.SetTagDepth(new Object[]{"FontDetails", "Font"});
    
    wrapper.get_XmlWriter().WriteAttributeString("Family", strArray[0]);
    wrapper.get_XmlWriter().WriteAttributeString("Size", strArray[1]);
    
    var sb = new system.Text.StringBuilder();
    if (strArray.length >= 3)
    {
      if (strArray[2].indexOf("B") >= 0)
      {
        sb.AppendFormat("{0}, ", "BOLD");
      }
      if (strArray[2].indexOf("U") >= 0)
      {
        sb.AppendFormat("{0}, ", "UNDERLINE");
      }
      if (strArray[2].indexOf("I") >= 0)
      {
        sb.AppendFormat("{0}, ", "ITALIC");
      }
      if (strArray[2].indexOf("S") >= 0)
      {
        sb.AppendFormat("{0}, ", "STRIKEOUT");
      }
      if (strArray[2].indexOf("O") >= 0)
      {
        sb.AppendFormat("{0}, ", "OVERLINE");
      }
    }
    
    wrapper.get_XmlWriter().WriteAttributeString("Style", sb.toString());
  }
	private class Tags
	{
		public String Family = "Family";
		public String FontDetails = "FontDetails";
		public String Size = "Size";
		public String Style = "Style";
	}
}
