// Stand-in for Minecraft 1.16.5's ResourceLocation (not the real class): only what this mod calls.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_217935_a;
    protected final String field_110625_b;

    /**
     * Neither constructor checks characters, unlike Minecraft, which throws
     * ResourceLocationException for a namespace or path with characters it disallows, such as
     * uppercase letters.
     */
    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        if (colon >= 0) {
            this.field_217935_a = colon == 0 ? "minecraft" : location.substring(0, colon);
            this.field_110625_b = location.substring(colon + 1);
        } else {
            this.field_217935_a = "minecraft";
            this.field_110625_b = location;
        }
    }

    public ResourceLocation(String namespace, String path) {
        this.field_217935_a = namespace == null || namespace.isEmpty() ? "minecraft" : namespace;
        this.field_110625_b = path;
    }

    public String func_110623_a() {
        return field_110625_b;
    }

    public String func_110624_b() {
        return field_217935_a;
    }

    @Override
    public String toString() {
        return field_217935_a + ":" + field_110625_b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.field_217935_a.equals(field_217935_a) && r.field_110625_b.equals(field_110625_b);
    }

    @Override
    public int hashCode() {
        return 31 * field_217935_a.hashCode() + field_110625_b.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = field_110625_b.compareTo(o.field_110625_b);
        return c != 0 ? c : field_217935_a.compareTo(o.field_217935_a);
    }
}
