package app.api.importer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;

public final class ConfigMappingTable extends MappingAdapter {
    public final int mappingType;
    public LinkedHashMap mappingTable;

    public ConfigMappingTable(int mappingType) {
        this.mappingType = mappingType;
    }

    /** The handlers hold their hosts (the register sets each one's target); the table has none of its own. */
    @Override
    protected Object getHost() {
        return null;
    }

    @Override
    public final Map getMappingMap() {
        // Both branches return the same field, so mappingType does not affect the result. The
        // result is null until mappingTable is assigned.
        switch (mappingType) {
            case 0: {
                return this.mappingTable;
            }
            default: {
                return this.mappingTable;
            }
        }
    }
}
