package unnamed;

public interface ConfigProvider {
   String getName();

   Object provide(uk2 input, Continuation2 continuation);

   ToolDefinition getHandler();
}
