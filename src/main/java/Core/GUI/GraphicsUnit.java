package Core.GUI;

 /// <summary>
 /// Specifies the unit of measure to be used for a particular graphics operation.
 /// </summary>
 public class GraphicsUnit {

     // attributes
     public static final GraphicsUnit Pixel   = null;
 }
