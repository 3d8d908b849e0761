package Core.Dashboards;

/**
 * How an image fills its area: centered, stretched to fit, or tiled.
 */
public enum ImageFitStyle
{
	Centered, StretchedFit, Tiled
}
