${note}<#if idea?has_content>

${idea}</#if>

${bookTitle}
