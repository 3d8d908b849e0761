package Core.Dashboards;

/**
 * Text directions; ConverttoOrientation converts them to and from their ordinals 0 to 2.
 */
public enum TextOrientation
{
	Horizontal, VerticalLeftFacing, VerticalRightFacing
}
