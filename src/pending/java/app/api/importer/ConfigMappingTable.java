package app.api.importer;

import java.util.LinkedHashMap;
import java.util.Map;

import app.mapping.ControllerAdapter;

public final class ConfigMappingTable extends ControllerAdapter {
    public final int mappingType;
    public LinkedHashMap mappingTable;

    public ConfigMappingTable(int mappingType) {
        this.mappingType = mappingType;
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
