package unnamed;

import kotlinx.serialization.json.JsonObject;

public interface ConfigProvider {
   String getName();

   Object provide(JsonObject input, Continuation2 continuation);

   ToolDefinition getHandler();
}
