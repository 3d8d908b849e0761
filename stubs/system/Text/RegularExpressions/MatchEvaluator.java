// Stands in for the System.Text.RegularExpressions.MatchEvaluator delegate: the replacement text for a match.
package system.Text.RegularExpressions;

@FunctionalInterface
public interface MatchEvaluator
{
	String Invoke(Match match);
}
