// Stand-in for the JavaObject library: reaches Java classes and objects by reflection. A class
// name may use '.' before a nested class's name.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
	public void InitializeContext(BA ba) {
		setObject(ba.context);
	}

	public void InitializeStatic(String className) throws ClassNotFoundException {
		setObject(findClass(className));
	}

	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		for (Constructor<?> c : findClass(className).getConstructors()) {
			if (fits(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args == null ? new Object[0] : args));
				return;
			}
		}
		throw new NoSuchMethodException(className + ": no constructor for these arguments");
	}

	private static Class<?> findClass(String name) throws ClassNotFoundException {
		while (true) {
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException e) {
				int dot = name.lastIndexOf('.');
				if (dot < 0)
					throw e;
				name = name.substring(0, dot) + "$" + name.substring(dot + 1);
			}
		}
	}

	private Class<?> target() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		for (Method m : target().getMethods()) {
			if (m.getName().equals(method) && fits(m.getParameterTypes(), args)) {
				m.setAccessible(true);
				return m.invoke(getObject() instanceof Class ? null : getObject(), args == null ? new Object[0] : args);
			}
		}
		throw new NoSuchMethodException(target().getName() + "." + method);
	}

	public Object GetField(String field) throws Exception {
		return target().getField(field).get(getObject() instanceof Class ? null : getObject());
	}

	/** An instance of the interface whose calls raise eventName_Event (method name, arguments) on ba. */
	public Object CreateEventFromUI(final BA ba, String interfaceName, final String eventName, final Object returnValue) throws ClassNotFoundException {
		Class<?> cls = findClass(interfaceName);
		return Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[] {cls}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getDeclaringClass() == Object.class)
					return method.getName().equals("equals") ? (Object) (proxy == args[0]) : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : eventName;
				ba.raiseEventFromUI(proxy, eventName + "_event", method.getName(), args);
				return returnValue;
			}
		});
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		int n = args == null ? 0 : args.length;
		if (types.length != n)
			return false;
		for (int i = 0; i < n; i++) {
			Class<?> t = types[i].isPrimitive() ? boxed(types[i]) : types[i];
			if (args[i] != null && !t.isInstance(args[i]))
				return false;
		}
		return true;
	}

	private static Class<?> boxed(Class<?> primitive) {
		return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(primitive, 1), 0).getClass();
	}
}
