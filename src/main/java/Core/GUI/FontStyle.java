package Core.GUI;

 /// <summary>
 /// Enumerates the font styles for use with a Font object.
 /// </summary>
 public class FontStyle {

     // attributes
     public static final FontStyle Bold      = null;
 }
