package app.download;

public abstract class JsonConfig {
    public static final m6.q_2 defaultJson;

    static {
        m6.c_2 jsonDefaults = m6.c_2.d;
        m6.h_2 jsonBuilder = new m6.h_2();
        m6.j_2 jsonConfiguration = jsonDefaults.a;
        jsonBuilder.a = jsonConfiguration.a;
        // b and c are copied crosswise here and swapped back in the constructor call below, so
        // keep both orders in step.
        jsonBuilder.b = jsonConfiguration.c;
        jsonBuilder.c = jsonConfiguration.b;
        String str = jsonConfiguration.d;
        jsonBuilder.d = jsonConfiguration.e;
        String classDiscriminator = jsonConfiguration.f;
        m6.a_2 classDiscriminatorMode = jsonConfiguration.h;
        boolean allowStructuredMapKeys = jsonConfiguration.g;
        a4.d_2 serializersModule = jsonDefaults.b;
        jsonBuilder.c = true;
        jsonBuilder.b = false;
        jsonBuilder.d = true;
        jsonBuilder.a = true;
        // Unless the inherited string equals four spaces, this throws during class loading and
        // leaves JsonConfig unusable.
        if (!n5.j_2.a(str, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        defaultJson = new m6.q_2(new m6.j_2(jsonBuilder.a, jsonBuilder.c, jsonBuilder.b, str, jsonBuilder.d, classDiscriminator, allowStructuredMapKeys, classDiscriminatorMode), serializersModule);
    }
}
