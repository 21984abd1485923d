/*
 * Java entry class whose methods hand their work to Clojure functions. A static initializer loads
 * the /cyrimex/core Clojure resource. Each method then reads a private Var in the
 * example-webserver.core namespace and, if that Var holds a non-null value, calls it with this
 * object and any arguments. Otherwise the Object default applies, except in main, which throws.
 */
package cyrimex;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class core{
	/**
	 * Runs once when the class is initialized, before any method below reads its Var.
	 */
	static
		{clojure.lang.RT.var("clojure.core", "load").invoke("/cyrimex/core");}
	/**
	 * internPrivate creates the Var if it is absent, so these fields are never null; an unbound
	 * Var just means there is no override.
	 */
	private final static Var mainVar = clojure.lang.Var.internPrivate("example-webserver.core", "-main");
	private final static Var equalsVar = clojure.lang.Var.internPrivate("example-webserver.core", "-equals");
	private final static Var toStringVar = clojure.lang.Var.internPrivate("example-webserver.core", "-toString");
	private final static Var hashCodeVar = clojure.lang.Var.internPrivate("example-webserver.core", "-hashCode");
	private final static Var cloneVar = clojure.lang.Var.internPrivate("example-webserver.core", "-clone");

	public Object clone() throws CloneNotSupportedException{
		Object v = cloneVar.isBound()?cloneVar.get():null;
		if(v != null)
			return ((IFn)v).invoke(this);
		else
			return super.clone();
	}

	public int hashCode(){
		Object v = hashCodeVar.isBound()?hashCodeVar.get():null;
		// The function may return any Number, and intValue narrows it, so a Long result is cut
		// down to an int.
		if(v != null)
			return ((Number) ((IFn)v).invoke(this)).intValue();
		else
			return super.hashCode();
	}

	public String toString(){
		Object v = toStringVar.isBound()?toStringVar.get():null;
		if(v != null)
			return (String) ((IFn)v).invoke(this);
		else
			return super.toString();
	}

	public boolean equals(Object other){
		Object v = equalsVar.isBound()?equalsVar.get():null;
		if(v != null)
			return ((Boolean) ((IFn)v).invoke(this, other)).booleanValue();
		else
			return super.equals(other);
	}

	public static void main(String [] args){
		Object v = mainVar.isBound()?mainVar.get():null;
		if(v != null)
			((IFn)v).applyTo(RT.seq(args));
		else throw new UnsupportedOperationException("example-webserver.core/-main not defined");
	}

}
