package Core.Dashboards;

/**
 * Three ways of picking chart colors: purely random, custom random or custom linear.
 */
public enum ColorModels
{
	PureRandom, CustomRandom, CustomLinear
}
