// Stands in for the translator's clr.compiler.ITypeableImplementable marker interface (no members).
package clr.compiler;

public interface ITypeableImplementable
{
}
