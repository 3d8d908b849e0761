/*
 * Builds aggregate objects by reflection: an IAggregate supplies a class name, which is resolved
 * inside the Siteview.Api assembly and instantiated through a constructor that takes one object.
 * The assembly is loaded on first use and cached in m_assembly. Create and the object overload of
 * HasAggregate share it, and HasAggregate performs the same lookup without constructing anything.
 */
package Siteview;

import clr.System.StringStaticWrapper;

import system.Reflection.Assembly;
import system.Reflection.ConstructorInfo;
import system.Type;

public class AggregateFactory implements IAggregateFactory
{
  private String AGGREGATEFACTORY_ASSEMBLY = "Siteview.Api";
  private Assembly m_assembly;

  public AggregateBase Create(Object siteviewObj)
  {
    AggregateBase aggregateBase = null;
    Assembly assembly = GetAssembly();
    IAggregate aggregate = siteviewObj instanceof IAggregate ? (IAggregate)siteviewObj : null;
    String name = "";
    Type type = null;
    if (aggregate != null) {
      // The type name is the assembly's simple name joined to the aggregate class name, so a class
      // name of Foo resolves to Siteview.Api.Foo.
      name = assembly.GetName().get_Name() + "." + aggregate.get_AggregateClassName();
      type = assembly.GetType(name);
    }
    if (type != null)
    {
      // non-public instance constructor taking a single object argument
      ConstructorInfo info = type.GetConstructor(36, null, 1, new Type[] { Type.GetType(Object.class.getName()) }, null);

      if (info != null) {
        aggregateBase = (AggregateBase)info.Invoke(new Object[] { siteviewObj });
      }
    }

    // A non-IAggregate argument, an unknown type or a missing constructor all end here with the
    // same exception.
    if (aggregateBase == null) {
      throw new SiteviewException(Res.get_Default().GetString("AggregateFactory.CouldNotFindClass"), "AggregateFactory.Create", null);
    }

    return aggregateBase;
  }

  private Assembly GetAssembly() {
    if (this.m_assembly == null) {
      this.m_assembly = ReflectionUtils.LoadAssembly("Siteview.Api");
    }
    return this.m_assembly;
  }

  public Boolean HasAggregate(Object siteviewObj) {
    Assembly assembly = GetAssembly();
    IAggregate aggregate = null;
    if ((siteviewObj instanceof IAggregate)) {
      aggregate = (IAggregate)siteviewObj;
    }
    String name = "";
    Type type = null;
    if (aggregate != null) {
      name = assembly.GetName().get_Name() + "." + aggregate.get_AggregateClassName();
      type = assembly.GetType(name);
    }
    return type != null;
  }

  /**
   * This overload does no lookup; only the exact, case-sensitive names CounterDef and TokenDef
   * return true.
   */
  public Boolean HasAggregate(String strDefClassName) {
    return StringStaticWrapper.Compare(strDefClassName, "CounterDef") == 0 || StringStaticWrapper.Compare(strDefClassName, "TokenDef") == 0;
  }
}
