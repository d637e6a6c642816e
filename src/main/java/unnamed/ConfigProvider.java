package unnamed;
import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;

public interface ConfigProvider {
   String getName();

   Object provide(JsonObject input, Continuation continuation);

   ToolDefinition getHandler();
}
