package Siteview;

// aggregate functions of a query; the names are the XML text
public enum QueryFunctions
{
	AverageAllValuesFunction,
	AverageDistinctValuesFunction,
	SumOfAllValuesFunction,
	SumOfDistinctValuesFunction,
	CountOfAllValuesFunction,
	CountOfDistinctValuesFunction,
	MaxValueFunction,
	MinValueFunction
}
